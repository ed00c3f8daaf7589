/*
 * Runs the free-books screen: a looping tab strip above a pager whose pages are the tab items from
 * the view model. onCreate starts the load, and onViewCreated links the tab list, the pager and
 * the shared LoopTabController, then collects login, tab and load-state flows into the binding.
 * onDestroyView detaches both adapters and drops the controller's view references. The controller
 * lives as long as the fragment, so only its saved positions carry over from one view to the next.
 * Those positions pass through onSaveInstanceState under the same key that onViewCreated reads
 * back.
 */
package jp.co.dorlatia.mechacomic.android.freebooks.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import freebooks.FreeBooksPagerAdapter
import insets.applyWindowInsets
import javax.inject.Inject
import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel
import jp.co.dorlatia.mechacomic.android.element.models.FreeBookType
import jp.co.dorlatia.mechacomic.android.freebooks.R
import jp.co.dorlatia.mechacomic.android.freebooks.databinding.FragmentFreeBooksBinding
import jp.co.dorlatia.mechacomic.android.ui.widget.LinearCenterLayoutManager
import kotlinx.coroutines.launch
import looptab.LoopTabAdapter
import looptab.LoopTabController
import looptab.LoopTabPageChangeCallback
import navigation.AppNavigator
import state.StateRenderer

@AndroidEntryPoint
internal class FreeBooksFragment : Hilt_FreeBooksFragment(R.layout.fragment_free_books) {

    private val viewModel: FreeBooksViewModel by viewModels()
    private val sharedViewModel: AppSharedViewModel by activityViewModels()

    @Inject
    lateinit var navigator: AppNavigator

    /**
     * Created once per fragment instance, so it is still there when the view is rebuilt.
     */
    private val tabController by lazy { LoopTabController() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The type from the arguments only applies to the first creation
        val freeType = if (savedInstanceState == null) {
            arguments?.let { BundleCompat.getParcelable(it, "key_free_type", FreeBookType::class.java) }
        } else {
            null
        }

        viewModel.load(freeType)
    }

    override fun onDestroyView() {
        val loopTab = tabController
        // The adapters are taken off the views before the references are cleared, so the old tab
        // list and pager stop holding them.
        loopTab.tabList?.adapter = null
        loopTab.viewPager?.adapter = null
        loopTab.tabList = null
        loopTab.viewPager = null
        loopTab.layoutManager = null
        loopTab.tabAdapter = null
        loopTab.pagerAdapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBundle("loop_tab_position", tabController.savedPositions)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentFreeBooksBinding.bind(view)

        view.applyWindowInsets { topInset -> binding.toolbar.updatePadding(top = topInset) }

        val stateRenderer = StateRenderer { state -> binding.state = state }

        binding.toolbar.setOnMenuItemClickListener { item ->
            navigator.onMenuItemClick(requireActivity(), item)
        }

        val loopTab = tabController
        val tab = binding.freeBooksTab
        val viewPager = binding.freeBooksViewPager
        val onTabClick: (Int) -> Unit = { position -> viewModel.selectTab(position) }
        val onTabBound: (Int) -> Unit = { position -> viewModel.onTabShown(position) }

        // On the first view there is nothing saved, so the controller starts from an empty Bundle.
        loopTab.savedPositions = savedInstanceState?.getBundle("loop_tab_position") ?: Bundle()

        // The same layout manager goes to both the controller and the tab list, so the controller
        // works with the one the list actually uses.
        val layoutManager = LinearCenterLayoutManager(tab.context, RecyclerView.HORIZONTAL, false)
        loopTab.layoutManager = layoutManager
        tab.layoutManager = layoutManager

        val tabAdapter = LoopTabAdapter(
            { position ->
                viewPager.currentItem = position
                onTabClick(position)
            },
            { position -> onTabBound(position) }
        )
        loopTab.tabAdapter = tabAdapter
        tab.adapter = tabAdapter
        loopTab.tabList = tab

        // Keeps one page on each side of the current page alive.
        viewPager.offscreenPageLimit = 1

        // Pages are bound to the view lifecycle, not to the fragment lifecycle
        val pagerAdapter = FreeBooksPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        // Starts empty; the tabItemsFlow collector fills it in.
        pagerAdapter.items = emptyList()
        loopTab.pagerAdapter = pagerAdapter
        viewPager.adapter = pagerAdapter
        // The callback holds the controller and tab list, so swiping pages can update the tab
        // strip.
        viewPager.registerOnPageChangeCallback(LoopTabPageChangeCallback(loopTab, tab))
        loopTab.viewPager = viewPager

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loginStateFlow.collect { state -> binding.loginStatus = state }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Reads the adapter through the controller; after onDestroyView it is null and the
            // safe call drops the update.
            viewModel.tabItemsFlow.collect { items -> tabController.pagerAdapter?.items = items }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loadStateFlow.collect { state ->
                stateRenderer.render(state)
                // Applies the new state to the views at once instead of on the next frame.
                binding.executePendingBindings()
            }
        }

        binding.appBar.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                sharedViewModel.onAppBarOffsetChanged(verticalOffset)
            }
        )

        binding.errorView.setOnRetry { viewModel.retry() }
    }
}
