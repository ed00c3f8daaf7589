/*
 * Shows the user's bought books as a grid and reloads that list on every signal that it may be
 * stale. Reloads come from resuming, a sort or filter result under the bought-books key, the
 * parent's reloadEvent, pull-to-refresh and the error view's retry. boughtBooksViewModel owns the
 * list, and bookshelfViewModel is shared through the parent fragment. The activity-scoped
 * appSharedViewModel opens the store from the empty state. Flow collectors run in the view's
 * lifecycle scope and stop with the view.
 */
package jp.co.dorlatia.mechacomic.android.bookshelf.boughtbooks.ui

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
import databinding.FragmentBoughtBooksBinding
import extensions.setOnClickAction
import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel
import jp.co.dorlatia.mechacomic.android.bookshelf.ui.BookshelfViewModel
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import kotlinx.coroutines.launch
import listener.BookListScrollListener
import model.BookshelfKind
import paging.LoadStateObserver
import state.ListState
import util.singletonOf

@AndroidEntryPoint
class BoughtBooksFragment : Hilt_BoughtBooksFragment() {

    private val boughtBooksViewModel: BoughtBooksViewModel by viewModels()
    /**
     * This is scoped to the parent fragment, so sibling pages share one instance.
     * requireParentFragment throws if this fragment is not nested.
     */
    private val bookshelfViewModel: BookshelfViewModel by viewModels({ requireParentFragment() })
    private val appSharedViewModel: AppSharedViewModel by activityViewModels()

    private var binding: FragmentBoughtBooksBinding? = null
    /**
     * Mirrors the view model's listState flow and starts over at INITIALIZED each time a view is
     * created.
     */
    var listState = ListState.INITIALIZED

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBoughtBooksBinding.inflate(inflater, container, false)
        // Result sent by the sort / filter change dialogs
        setFragmentResultListener("BOOKSHELF_REQUEST_KEY_BOUGHT_BOOKS") { _, _ ->
            boughtBooksViewModel.reload()
        }

        listState = ListState.INITIALIZED
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view is not held. Every binding!! in this class runs between
        // onCreateView and this point.
        binding = null
    }

    override fun onResume() {
        super.onResume()

        boughtBooksViewModel.reload()
        // This runs on every resume, so returning to this page always refetches with the single
        // READ kind.
        boughtBooksViewModel.setKinds(singletonOf(BookshelfKind.READ))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The callback stops the swipe spinner. binding is read null-safely here because it may
        // already be cleared.
        val loadStateObserver = LoadStateObserver {
            binding?.boughtBooksSwipeRefreshLayout?.isRefreshing = false
        }

        val boughtBooksAdapter = BookGridAdapter().apply {
            // The column count comes from a resource, so it can differ by configuration.
            columnCount = resources.getInteger(R.integer.grid_books_column_count)
        }

        // These coroutines are launched from viewLifecycleOwner, so they are cancelled with the
        // view and started again for each new view without stacking.
        viewLifecycleOwner.lifecycleScope.launch {
            boughtBooksViewModel.listState.collect { state ->
                listState = state
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            boughtBooksAdapter.loadStateFlow.collect(loadStateObserver)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            bookshelfViewModel.reloadEvent.collect {
                boughtBooksViewModel.reload()
            }
        }

        with(binding!!.boughtBooksEmptyButton) {
            setOnClickAction {
                appSharedViewModel.openStore()
            }
        }

        binding!!.boughtBooksRecyclerView.apply {
            adapter = boughtBooksAdapter
            h(BookListScrollListener(this, this@BoughtBooksFragment))
            itemAnimator = null
        }

        binding!!.boughtBooksSwipeRefreshLayout.setOnRefreshListener {
            boughtBooksViewModel.reload()
        }

        binding!!.boughtBooksErrorView.setOnReloadListener {
            boughtBooksViewModel.reload()
        }
    }
}
