/*
 * Shows the user's favorite books as a grid backed by favoriteViewModel and reloads it on many
 * triggers. These are resuming, a sort or filter result under the favorite key, the activity-wide
 * favoriteUpdated flow, the parent's reloadEvent, pull-to-refresh and error retry. The
 * parent-scoped bookshelfViewModel and the activity-scoped appSharedViewModel connect the page to
 * the surrounding screens, and the latter also opens the store from the empty state. Collectors
 * are tied to the view's lifecycle, and binding is valid only between onCreateView and
 * onDestroyView.
 */
package jp.co.dorlatia.mechacomic.android.bookshelf.favorite.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import booklist.BookGridAdapter
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentFavoriteBinding
import extensions.setOnClickAction
import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel
import jp.co.dorlatia.mechacomic.android.bookshelf.ui.BookshelfViewModel
import kotlinx.coroutines.launch
import listener.BookListScrollListener
import model.BookshelfKind
import paging.LoadStateObserver
import util.singletonOf

@AndroidEntryPoint
class FavoriteFragment : Hilt_FavoriteFragment() {

    private val favoriteViewModel: FavoriteViewModel by viewModels()
    private val bookshelfViewModel: BookshelfViewModel by viewModels({ requireParentFragment() })
    private val appSharedViewModel: AppSharedViewModel by activityViewModels()

    private var binding: FragmentFavoriteBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFavoriteBinding.inflate(inflater, container, false)
        // Result sent by the sort / filter change dialogs
        setFragmentResultListener("BOOKSHELF_REQUEST_KEY_FAVORITE") { _, _ ->
            favoriteViewModel.reload()
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        favoriteViewModel.reload()
        // Every resume refetches with the single FAVORITE kind.
        favoriteViewModel.setKinds(singletonOf(BookshelfKind.FAVORITE))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val loadStateObserver = LoadStateObserver {
            binding?.favoriteSwipeRefreshLayout?.isRefreshing = false
        }

        val favoriteAdapter = BookGridAdapter()

        viewLifecycleOwner.lifecycleScope.launch {
            // This flow comes from the activity-scoped model, so a favorite change made on another
            // screen reloads this list while its view exists.
            appSharedViewModel.favoriteUpdated.collect {
                favoriteViewModel.reload()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            favoriteAdapter.loadStateFlow.collect(loadStateObserver)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // reloadEvent lives in the parent-scoped model, so one event from the parent reloads
            // this page together with any sibling collecting it.
            bookshelfViewModel.reloadEvent.collect {
                favoriteViewModel.reload()
            }
        }

        with(binding!!.favoriteEmptyButton) {
            setOnClickAction {
                appSharedViewModel.openStore()
            }
        }

        binding!!.favoriteRecyclerView.apply {
            adapter = favoriteAdapter
            h(BookListScrollListener(this, this@FavoriteFragment))
            itemAnimator = null
        }

        // The swipe gesture and the error view's retry both end in the same reload, and
        // loadStateObserver clears the spinner afterward.
        binding!!.favoriteSwipeRefreshLayout.setOnRefreshListener {
            favoriteViewModel.reload()
        }

        binding!!.favoriteErrorView.setOnReloadListener {
            favoriteViewModel.reload()
        }
    }
}
