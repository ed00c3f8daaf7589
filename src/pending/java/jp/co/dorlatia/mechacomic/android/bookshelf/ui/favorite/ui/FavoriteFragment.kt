/*
 * Shows the user's favorite books with the same lifecycle as the bought-books screen: it reloads
 * on resume, on a bookshelf result under its own key, on pull-to-refresh and on retry. Its
 * collectors are bound to the view lifecycle, and the binding is cleared in onDestroyView. It
 * differs by keeping the adapter's default column count, logging BookshelfTab.FAVORITE, passing 2
 * to the scroll handler and sending the empty-state button to the Bookstore page.
 */
package jp.co.dorlatia.mechacomic.android.bookshelf.ui.favorite.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import bookitem.BookItemMapper
import booklist.BookListAdapter
import booklist.BookListScrollHandler
import bookshelftab.BookshelfTab
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentFavoriteBinding
import extensions.setOnSingleClickListener
import jp.co.dorlatia.mechacomic.android.bookshelf.ui.BookshelfViewModel
import jp.co.dorlatia.mechacomic.android.ui.AppSharedViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import screenlog.ScreenLogFactory

@AndroidEntryPoint
internal class FavoriteFragment : Hilt_FavoriteFragment() {
    /**
     * Null outside the window from onCreateView to onDestroyView, which the safe calls in the
     * collectors allow for.
     */
    private var binding: FragmentFavoriteBinding? = null

    private val favoriteViewModel: FavoriteViewModel by viewModels()

    private val bookshelfViewModel: BookshelfViewModel by viewModels({ requireParentFragment() })
    private val appSharedViewModel: AppSharedViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentFavoriteBinding.inflate(inflater, container, false)
        setFragmentResultListener("BOOKSHELF_REQUEST_KEY_FAVORITE") { _, _ ->
            // 本棚からのリフレッシュ検知用リスナー
            favoriteViewModel.loadFavorites()
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        favoriteViewModel.loadFavorites()
        favoriteViewModel.sendLog(ScreenLogFactory.create(BookshelfTab.FAVORITE))
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        val bookItemMapper = BookItemMapper { book -> appSharedViewModel.openBook(book) }
        val adapter = BookListAdapter()

        viewLifecycleOwner.lifecycleScope.launch {
            // Fires after every completed load, so the spinner stops even when the load did not
            // come from a swipe.
            favoriteViewModel.events.collect {
                binding?.favoriteSwipeRefresh?.isRefreshing = false
            }
        }

        // 本の一覧を購読
        viewLifecycleOwner.lifecycleScope.launch {
            // Each new state replaces the whole list. collectLatest abandons handling of a state
            // that a newer one supersedes before it finishes.
            favoriteViewModel.uiState.collectLatest { uiState ->
                adapter.submitList(bookItemMapper.map(uiState.favorites))
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Every emission of the shared scroll-to-top flag jumps the list back to its first
            // item.
            appSharedViewModel.scrollToTopFlag.collectLatest {
                binding?.favoriteRecyclerView?.scrollToPosition(0)
            }
        }

        binding!!.favoriteEmptyButton.setOnSingleClickListener {
            appSharedViewModel.jumpToPage(appSharedViewModel.getPageIndex(PageFromBookshelf.Bookstore))
        }

        binding!!.favoriteRecyclerView.apply {
            setAdapter(adapter)
            h(BookListScrollHandler(this, this@FavoriteFragment, 2))
            // Disabled so that refreshed lists are not animated item by item.
            itemAnimator = null
        }
        binding!!.favoriteSwipeRefresh.setOnRefreshListener {
            favoriteViewModel.loadFavorites()
        }
        binding!!.favoriteErrorView.setOnRetryListener {
            favoriteViewModel.loadFavorites()
        }
    }
}
