/*
 * Shows the promoted books in a view-based layout. onViewCreated wires a list adapter, the
 * buttons, pull-to-refresh and a header back button, then starts a load. A coroutine tied to the
 * view's lifecycle collects the view model's state and pushes the items and the retry button's
 * visibility into the views. binding exists only between onCreateView and onDestroyView, so
 * callbacks that may run later reach it through null-safe calls. A screen view is logged on every
 * onStart.
 */
package jp.co.dorlatia.mechacomic.android.promoted.ui

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel
import kotlinx.coroutines.launch
import unnamed.PromotedBinding
import unnamed.PromotedListAdapter
import unnamed.WebViewFragmentFactory
import unnamed.openBook
import unnamed.screenViewLog

@AndroidEntryPoint
class PromotedFragment : Hilt_PromotedFragment() {
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    internal lateinit var navigator: WebViewFragmentFactory

    private val viewModel: PromotedViewModel by viewModels()
    private val sharedViewModel: AppSharedViewModel by activityViewModels()
    /**
     * Set in onCreateView and cleared in onDestroyView; the fragment outlives its view, so holding
     * the binding longer would keep a destroyed view alive.
     */
    private var binding: PromotedBinding? = null
    private var savedScrollOffset: Float? = null
    private var loadingAnimator: ObjectAnimator? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = PromotedBinding
            .inflate(inflater, container, false)
            .also { this.binding = it }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        loadingAnimator?.cancel()
        loadingAnimator = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The list gets bottom padding equal to the system bars' bottom inset so its last rows are
        // not covered; the insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            binding?.recyclerview?.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
            insets
        }
        // A book opens its screen; the tap is logged with the promoted entry's id.
        val promotedListAdapter = PromotedListAdapter { promoted ->
            viewModel.sendEvent("promotedbooks_tap_book", mapOf("id" to promoted.id))
            openBook(this, promoted.book)
        }
        // The collection stops when the view is destroyed; a StateFlow delivers its current value
        // first, so the first pass shows whatever state the view model already holds.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiStateFlow.collect { state ->
                binding?.swipeView?.isRefreshing = false
                promotedListAdapter.submitList(state.items)
                // A failed load offers to load again.
                binding?.retryButton?.isVisible = state.error != null
            }
        }
        binding!!.retryButton.setOnClickListener { viewModel.load() }
        // The URL is read from the state at click time, so it comes from the latest load.
        binding!!.othersButton.setOnClickListener { onClickOthers(viewModel.uiStateFlow.value.settings.inAppWebViewBooksSearchUrl) }
        val scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Pixels scrolled from the top of the list, recorded on every scroll event.
                savedScrollOffset = recyclerView.computeVerticalScrollOffset().toFloat()
            }
        }
        binding!!.recyclerview.apply {
            adapter = promotedListAdapter
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            clearOnScrollListeners()
            addOnScrollListener(scrollListener)
            // アイテムの場所が変化するアニメーションを無効化
            itemAnimator = null
        }
        binding!!.swipeView.setOnRefreshListener(::onClickRefresh)
        // Unlike the Compose fragment, this loads on every view creation, including when the view
        // is rebuilt while the view model keeps its state.
        viewModel.load()
        binding!!.headerView.setNavigationOnClickListener {
            // The header's navigation button goes through the activity's back dispatcher, so
            // registered back callbacks run as they would for a system back.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.sendLog(screenViewLog("promotedbooks", null))
    }

    /**
     * Pull-to-refresh reloads (RELOADING), while the retry button calls load (LOADING).
     */
    private fun onClickRefresh() {
        viewModel.reload()
    }

    /** The other books: the in-app search page, in the web page the settings choose. */
    private fun onClickOthers(url: String) {
        viewModel.sendEvent("promotedbooks_tap_others", emptyMap())
        findNavController().navigate(WebViewFragmentFactory.newTopTabUrlPage(navigator, url))
    }
}
