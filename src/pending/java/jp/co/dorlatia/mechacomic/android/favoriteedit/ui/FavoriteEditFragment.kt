/*
 * Shows a book list for the favorite entry whose id comes from the navigation arguments, and sends
 * item clicks, the delete button, back navigation, swipe refresh and end-of-list paging to
 * FavoriteEditViewModel. The binding exists only between onCreateView and onDestroyView. Both
 * collectors run in the view lifecycle scope, so they stop when the view is destroyed and start
 * again with a new adapter when the view is recreated. onViewCreated passes the id to load before
 * it calls refresh.
 */
package jp.co.dorlatia.mechacomic.android.favoriteedit.ui

import action.ActionHandler
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import booklist.BookListAdapter
import click.setOnClickAction
import dagger.hilt.android.AndroidEntryPoint
import favoriteeditargs.FavoriteEditEntryArgs
import favoriteeditbinding.FragmentFavoriteEditBinding
import insets.applyWindowInsets
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FavoriteEditFragment: Hilt_FavoriteEditFragment() {
    private var binding: FragmentFavoriteEditBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, so use it
     * only while the view exists.
     */
    private val requireBinding: FragmentFavoriteEditBinding
        get() = binding!!
    private val viewModel: FavoriteEditViewModel by viewModels()
    private val entryArgs by navArgs<FavoriteEditEntryArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentFavoriteEditBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view on the back stack, so the binding is cleared here to
        // release the old view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyWindowInsets(view) { _, insets -> insets }
        val actionHandler = ActionHandler { viewModel.onItemClicked(it) }
        val adapter = BookListAdapter()

        viewLifecycleOwner.lifecycleScope.launch { observeState(actionHandler, adapter) }
        viewLifecycleOwner.lifecycleScope.launch { observeEvents() }

        requireBinding.toolbar.setNavigationOnClickListener { onBackPressed() }
        setOnClickAction(requireBinding.favoriteEditDeleteButton) { viewModel.onDeleteClicked() }

        requireBinding.recyclerView.adapter = adapter
        // Requests the next page once the list can no longer scroll down
        requireBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // RecyclerView also calls onScrolled after a layout pass, so a list shorter than
                // the screen asks for the next page without any scrolling.
                if (!recyclerView.canScrollVertically(1)) {
                    viewModel.requestNext()
                }
            }
        })
        viewModel.load(entryArgs.id)
        viewModel.refresh()
        requireBinding.swipeRefresh.setOnActionListener { viewModel.refresh() }
    }
}
