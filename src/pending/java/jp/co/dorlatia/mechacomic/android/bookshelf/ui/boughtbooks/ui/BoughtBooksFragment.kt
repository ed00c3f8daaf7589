/*
 * Shows the user's bought books and keeps the list current. The view model reloads on every
 * resume, on a result the bookshelf posts under this key, on pull-to-refresh and on retry, and the
 * fragment redraws from the view model's state flow. onCreateView must run first, because
 * onViewCreated dereferences the binding it creates. The collectors are tied to the view
 * lifecycle, and onDestroyView drops the binding.
 */
package jp.co.dorlatia.mechacomic.android.bookshelf.ui.boughtbooks.ui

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
import boughtbooksmodel.LoadState
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentBoughtBooksBinding
import extensions.setOnSingleClickListener
import jp.co.dorlatia.mechacomic.android.bookshelf.R
import jp.co.dorlatia.mechacomic.android.bookshelf.ui.BookshelfViewModel
import jp.co.dorlatia.mechacomic.android.ui.AppSharedViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import screenlog.ScreenLogFactory

@AndroidEntryPoint
internal class BoughtBooksFragment : Hilt_BoughtBooksFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView, which is why the coroutine callbacks
     * reach it through safe calls.
     */
    private var binding: FragmentBoughtBooksBinding? = null

    private val boughtBooksViewModel: BoughtBooksViewModel by viewModels()

    private val bookshelfViewModel: BookshelfViewModel by viewModels({ requireParentFragment() })
    private val appSharedViewModel: AppSharedViewModel by activityViewModels()

    private var lifecycleState: LoadState = LoadState.INITIALIZED

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentBoughtBooksBinding.inflate(inflater, container, false)
        // Registered again each time the view is created. Any result under this key triggers a
        // reload.
        setFragmentResultListener("BOOKSHELF_REQUEST_KEY_BOUGHT_BOOKS") { _, _ ->
            // 本棚からのリフレッシュ検知用リスナー
            boughtBooksViewModel.loadBooks()
        }
        lifecycleState = LoadState.INITIALIZED
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        boughtBooksViewModel.loadBooks()
        boughtBooksViewModel.sendLog(ScreenLogFactory.create(BookshelfTab.READ))
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        val bookItemMapper = BookItemMapper { book -> appSharedViewModel.openBook(book) }

        val adapter =
            BookListAdapter().apply {
                // The column count comes from resources, so it can differ by configuration.
                spanCount = resources.getInteger(R.integer.bookWallSpanCount)
            }

        // The view model emits once after each finished load, whatever started it, so this stops
        // the pull-to-refresh spinner in every case.
        viewLifecycleOwner.lifecycleScope.launch {
            boughtBooksViewModel.events.collect {
                binding?.boughtBooksSwipeRefresh?.isRefreshing = false
            }
        }

        // 本の一覧を購読
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the block for an older state when a newer one arrives, so only
            // the latest list is submitted.
            boughtBooksViewModel.uiState.collectLatest { uiState ->
                adapter.submitList(bookItemMapper.map(uiState.boughts))
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            appSharedViewModel.scrollToTopFlag.collectLatest {
                binding?.boughtBooksRecyclerView?.scrollToPosition(0)
            }
        }

        binding!!.boughtBooksEmptyButton.setOnSingleClickListener {
            // The empty-state button jumps to the pager page that getPageIndex gives for
            // PageFromBookshelf.Book.
            appSharedViewModel.jumpToPage(appSharedViewModel.getPageIndex(PageFromBookshelf.Book))
        }

        binding!!.boughtBooksRecyclerView.apply {
            setAdapter(adapter)
            h(BookListScrollHandler(this, this@BoughtBooksFragment, 1))
            // With no item animator, updates from submitList are redrawn without change
            // animations.
            itemAnimator = null
        }
        binding!!.boughtBooksSwipeRefresh.setOnRefreshListener {
            boughtBooksViewModel.loadBooks()
        }
        binding!!.boughtBooksErrorView.setOnRetryListener {
            boughtBooksViewModel.loadBooks()
        }
    }
}
