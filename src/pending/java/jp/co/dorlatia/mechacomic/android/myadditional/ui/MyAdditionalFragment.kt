/*
 * Shows a paged book list with spacing between items, and sends item clicks, the add button, back
 * navigation and reaching the bottom to MyAdditionalViewModel. State and events are collected in
 * two coroutines tied to the view lifecycle, and a new BookListAdapter is built for each view. A
 * screen log is sent from onStart, and refresh is requested once each time the view is created.
 */
package jp.co.dorlatia.mechacomic.android.myadditional.ui

import action.ActionHandler
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import booklist.BookListAdapter
import dagger.hilt.android.AndroidEntryPoint
import decoration.SpaceItemDecoration
import insets.applyWindowInsets
import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel
import kotlinx.coroutines.launch
import myadditionalbinding.FragmentMyAdditionalBinding
import router.AppRouter
import screenlog.ScreenLog

@AndroidEntryPoint
class MyAdditionalFragment: Hilt_MyAdditionalFragment() {
    private var binding: FragmentMyAdditionalBinding? = null
    private val requireBinding: FragmentMyAdditionalBinding
        get() = binding!!
    private val viewModel: MyAdditionalViewModel by viewModels()
    private val sharedViewModel: AppSharedViewModel by activityViewModels()
    private var appRouter: AppRouter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentMyAdditionalBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to this screen from the background or the back stack
        // sends the log again.
        viewModel.sendScreenLog(ScreenLog.create(
            type = 56,
            memType = null,
            screenName = "myadditionalbook",
            params = null,
        ))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyWindowInsets(view) { _, insets -> insets }
        val actionHandler = ActionHandler { viewModel.onItemClicked(it) }
        val adapter = BookListAdapter()
        viewLifecycleOwner.lifecycleScope.launch { observeState(actionHandler, adapter) }
        viewLifecycleOwner.lifecycleScope.launch { observeEvents() }
        requireBinding.toolbar.setNavigationOnClickListener { onBackPressed() }
        requireBinding.addButton.setOnActionListener { onAddClicked() }
        val list = requireBinding.recyclerView
        list.adapter = adapter
        // Requests the next page once the list can no longer scroll down
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The captured list is the same RecyclerView that arrives as recyclerView. Every
                // scroll callback that fires while the list is at the bottom calls requestNext
                // again, and this code does not filter out repeats.
                if (!list.canScrollVertically(1)) {
                    viewModel.requestNext()
                }
            }
        })
        // Each new view brings a new RecyclerView, so the decoration is added once per view and
        // does not stack.
        list.addItemDecoration(SpaceItemDecoration(requireContext()))
        viewModel.refresh()
    }
}
