/*
 * Shows one tab's bought books in a RecyclerView, as a grid or a list depending on the navigation
 * arguments. Three coroutines tied to the view lifecycle collect from the view model. Each UI
 * state becomes adapter items through a factory whose clicks toggle selection, the same state
 * enables the show/hide button only while something is selected, and each event message becomes a
 * short toast. After wiring, it copies the sort field into the view model's state and then loads
 * the tab; the show/hide button and the error view's retry both reload it.
 */
package jp.co.dorlatia.mechacomic.android.boughtbooksedit.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import bookitem.BookItemFactory

import boughtbooksedit.BoughtBooksEditAdapter
import boughtbooksedit.BoughtBooksEditPageFragmentArgs
import boughtbooksedit.GridSpacingItemDecoration

import click.setOnSingleClickListener

import dagger.hilt.android.AndroidEntryPoint

import databinding.FragmentBoughtBooksEditPageBinding

import jp.co.dorlatia.mechacomic.android.mangaapp.R

import kotlinx.coroutines.launch

/// 本棚編集のタブ1ページ。
@AndroidEntryPoint
public class BoughtBooksEditPageFragment : Hilt_BoughtBooksEditPageFragment() {
  /**
   * Created on first access and scoped to this fragment through ViewModelProvider, so it outlives
   * view recreation.
   */
  public val viewModel: BoughtBooksEditPageViewModel by lazy {
    ViewModelProvider(this)[BoughtBooksEditPageViewModel::class.java]
  }

  private val args: BoughtBooksEditPageFragmentArgs by navArgs()

  private var binding: FragmentBoughtBooksEditPageBinding? = null

  public override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    val binding: FragmentBoughtBooksEditPageBinding =
      FragmentBoughtBooksEditPageBinding.inflate(inflater, container, false)
    this.binding = binding
    return binding.root
  }

  public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
      val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
      v.updatePadding(bottom = systemBars.bottom)
      insets
    }

    // Each item click passes its book id to toggleSelection, which changes uiState and so
    // re-renders the list.
    val bookItemFactory: BookItemFactory =
      BookItemFactory { bookId: Int -> viewModel.toggleSelection(bookId) }

    val resources = resources
    val adapter: BoughtBooksEditAdapter = BoughtBooksEditAdapter()
    // Set before setupLayoutManager, which reads the span count to build the grid.
    adapter.spanCount = resources.getInteger(R.integer.grid_books_column_count)
    // These collectors are cancelled when the view is destroyed.
    viewLifecycleOwner.lifecycleScope.launch {
      viewModel.uiState.collect { state -> adapter.update(bookItemFactory.create(state)) }
    }
    viewLifecycleOwner.lifecycleScope.launch {
      // Uses null-safe access because the binding is cleared in onDestroyView.
      viewModel.uiState.collect { state ->
        binding?.boughtBooksEditPageShowHideButton?.isEnabled = state.selectedIds.isNotEmpty()
      }
    }
    viewLifecycleOwner.lifecycleScope.launch {
      viewModel.eventFlow.collect { message ->
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
      }
    }

    val binding: FragmentBoughtBooksEditPageBinding = this.binding!!
    binding.tab = args.tab

    // Decoration and layout manager are set before the adapter is attached.
    binding.setupItemDecoration(args.isGridMode)
    binding.setupLayoutManager(args.isGridMode, adapter)

    binding.boughtBooksEditPageRecyclerView.adapter = adapter

    // The button is visible only while the list is idle; any drag or settle hides it.
    binding.boughtBooksEditPageRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        this@BoughtBooksEditPageFragment.binding?.boughtBooksEditPageShowHideButton?.isVisible =
          newState == RecyclerView.SCROLL_STATE_IDLE
      }
    })
    binding.boughtBooksEditPageShowHideButton.setOnSingleClickListener { viewModel.loadTab(args.tab) }

    val state = viewModel.result
    // Must run before loadTab, which reads sortField from the current state.
    state.value = state.value.copy(sortField = args.sortField)

    viewModel.loadTab(args.tab)

    binding.boughtBooksEditPageErrorView.setOnRetryClickListener { viewModel.loadTab(args.tab) }
  }

  private fun FragmentBoughtBooksEditPageBinding.setupItemDecoration(isGrid: Boolean) {
    val recyclerView = boughtBooksEditPageRecyclerView
    // Removes any existing decorations from the last index down so indices stay valid and spacing
    // is not added twice.
    if (recyclerView.itemDecorationCount > 0) {
      for (i in recyclerView.itemDecorationCount - 1 downTo 0) {
        recyclerView.removeItemDecorationAt(i)
      }
    }
    if (isGrid) {
      // Only grid mode gets spacing; list mode has no decoration.
      recyclerView.addItemDecoration(GridSpacingItemDecoration(0))
    }
  }

  private fun FragmentBoughtBooksEditPageBinding.setupLayoutManager(
    isGrid: Boolean,
    adapter: BoughtBooksEditAdapter,
  ) {
    val recyclerView = boughtBooksEditPageRecyclerView
    if (isGrid) {
      // The grid takes the adapter's span count and span lookup, so the adapter decides each
      // item's width in columns.
      val manager = GridLayoutManager(requireContext(), adapter.spanCount)
      manager.spanSizeLookup = adapter.spanSizeLookup
      recyclerView.layoutManager = manager
    } else {
      recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }
  }

  public override fun onDestroyView() {
    // Later callbacks use binding?. so they tolerate the null.
    super.onDestroyView()
    binding = null
  }
}
