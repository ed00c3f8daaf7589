/*
 * Shows one tab of the daily free list as a grid with swipe-to-refresh. In onCreateView it
 * registers a result listener keyed by the tab id. In onViewCreated it starts three view-scoped
 * jobs for state, list and events, sets up the grid, and triggers the first refresh only when the
 * loading state reports initialized. The view model is created lazily through PageCallback.
 */
package jp.co.dorlatia.mechacomic.android.dailyfree.ui.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager

import com.google.android.gms.internal.play_billing.c0_2

import comicitem.ComicItemActionHandler

import comiclist.ComicGridAdapter
import comiclist.ComicGridScrollListener

import dagger.hilt.android.AndroidEntryPoint

import dailyfreepage.DailyFreePageFragmentArgs
import dailyfreepage.PageCallback
import dailyfreepage.PageEventJob
import dailyfreepage.PageListJob
import dailyfreepage.PageListener
import dailyfreepage.PageStateJob

import databinding.FragmentDailyFreePageBinding

import itemactions.ItemActionCallback

import jp.co.dorlatia.mechacomic.android.ui.AppSharedViewModel

import kotlinx.coroutines.launch

import listdecoration.ListDecoration

import resultlisteners.ResultListeners

@AndroidEntryPoint
class DailyFreePageFragment : Hilt_DailyFreePageFragment() {

    val viewModel: DailyFreePageViewModel by lazy(PageCallback(this, 1))
    val sharedViewModel: AppSharedViewModel by activityViewModels()
    var binding: FragmentDailyFreePageBinding? = null
    val navArgs: DailyFreePageFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentDailyFreePageBinding.inflate(inflater, container, false)
        // Combining the tab id with the prefix gives each tab page its own request key, so results
        // sent for one tab do not reach the others.
        ResultListeners.register(
            this,
            c0_2.g(navArgs.tabArgument.tab.id, "DAILY_FREE_REQUEST_KEY_"),
            PageListener(this),
        )
        return binding!!.root
    }

    /**
     * Unlike the parent fragment, this calls super before clearing the binding.
     */
    override fun I() {
        super.I()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val overviewDialogLauncher = ComicItemActionHandler(ItemActionCallback(22, this))
        val adapter = ComicGridAdapter()
        // The span count must be set before it is read below to build the GridLayoutManager; both
        // use the same integer resource value.
        adapter.spanCount = resources.getInteger(2131296266)

        viewLifecycleOwner.lifecycleScope.launch(block = PageStateJob(this, null))
        viewLifecycleOwner.lifecycleScope.launch(block = PageListJob(this, overviewDialogLauncher, adapter, null))
        viewLifecycleOwner.lifecycleScope.launch(block = PageEventJob(this, null))

        val recyclerView = binding!!.recyclerView
        recyclerView.setAdapter(adapter)
        val gridSpanCount = adapter.spanCount
        val layoutManager = GridLayoutManager(V(), gridSpanCount)
        // Using the adapter's lookup lets some items span more than one column.
        layoutManager.spanSizeLookup = adapter.spanSizeLookup
        recyclerView.setLayoutManager(layoutManager)
        recyclerView.h(ComicGridScrollListener(recyclerView, this, 3))
        recyclerView.g(ListDecoration(0))

        binding!!.swipeRefreshLayout.setOnRefreshListener(PageListener(this))

        // Loading starts only from the initialized state; once it moves to another state, a
        // recreated view does not reload.
        if (viewModel.uiState.value.loadingState.isInitialized()) {
            viewModel.refresh(navArgs.tabArgument.tab)
        }

        binding!!.overlayView.setUp(PageCallback(this, 0))
    }
}
