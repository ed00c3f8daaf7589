/*
 * Shows one page of free books as a grid that loads more at the bottom and refreshes on a swipe.
 * Its view model is keyed by args.toString(), so each distinct argument set gets its own instance
 * in this fragment's store. onViewCreated collects three flows: the loading flag drives the
 * refresh spinner, page items go to both the state renderer and the grid adapter, and each message
 * becomes a short toast.
 */
package jp.co.dorlatia.mechacomic.android.freebooks.ui.page

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import books.BookGridAdapter
import dagger.hilt.android.AndroidEntryPoint
import jp.co.dorlatia.mechacomic.android.freebooks.databinding.FragmentFreeBooksPageBinding
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import kotlinx.coroutines.launch
import state.StateRenderer
import viewmodel.KeyedViewModelLazy

@AndroidEntryPoint
internal class FreeBooksPageFragment : Hilt_FreeBooksPageFragment() {

    private val args: FreeBooksPageFragmentArgs by navArgs()

    private val viewModel: FreeBooksPageViewModel by run {
        // The store, factory and extras all come from this fragment, with the fragment's defaults
        // as fallback; only the key depends on the arguments.
        val owner = lazy(LazyThreadSafetyMode.NONE) { this }
        KeyedViewModelLazy(
            { args.toString() },
            FreeBooksPageViewModel::class,
            { owner.value.viewModelStore },
            {
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: defaultViewModelProviderFactory
            },
            {
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentFreeBooksPageBinding.bind(view)

        val stateRenderer = StateRenderer { state -> binding.state = state }

        val bookAdapter = BookGridAdapter()
        // The same span count is passed to the GridLayoutManager below, so adapter and layout
        // agree on columns.
        bookAdapter.spanCount = resources.getInteger(R.integer.grid_books_column_count)

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loadStateFlow.collect { binding.swipeRefreshLayout.isRefreshing = it }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.pageItemsFlow.collect { items ->
                stateRenderer.render(items)
                bookAdapter.submitList(items)
                binding.executePendingBindings()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.messageFlow.collect { message ->
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            }
        }

        val list = binding.list
        // setHasFixedSize tells the list its size does not depend on adapter contents.
        list.setHasFixedSize(true)
        list.adapter = bookAdapter

        val gridLayoutManager = GridLayoutManager(requireContext(), bookAdapter.spanCount)
        // The adapter decides which rows take the full width
        gridLayoutManager.spanSizeLookup = bookAdapter.spanSizeLookup
        list.layoutManager = gridLayoutManager

        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Fires on each downward scroll event at the bottom of a non-empty list, so one
                // page end can call loadNextPage several times.
                if (dy > 0 && !recyclerView.canScrollVertically(1) && bookAdapter.itemCount > 0) {
                    viewModel.loadNextPage()
                }
            }
        })

        binding.swipeRefreshLayout.setOnRefreshListener {
            // The spinner is turned off again by the loadStateFlow collector, not here.
            viewModel.setInvalidatePage()
        }

        binding.errorView.setOnRetry { viewModel.retryLast() }
    }
}
