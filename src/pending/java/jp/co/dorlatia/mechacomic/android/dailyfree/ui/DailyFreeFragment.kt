/*
 * Hosts the daily free screen: it inflates the toolbar, tab pager and overlay layout, then starts
 * two coroutines on the view lifecycle that drive the screen from DailyFreeViewModel and the
 * activity-wide AppSharedViewModel. The binding and pager adapter live only between onCreateView
 * and the I() override, which clears them. N() sends a log event through the view model each time
 * it runs.
 */
package jp.co.dorlatia.mechacomic.android.dailyfree.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import comicitem.ComicItemActionHandler

import dagger.hilt.android.AndroidEntryPoint

import dailyfreetasks.DailyFreeItemJob
import dailyfreetasks.DailyFreeViewJob

import databinding.FragmentDailyFreeBinding

import itemactions.ItemActionCallback

import jp.co.dorlatia.mechacomic.android.ui.AppSharedViewModel

import kotlinx.coroutines.launch

import logging.LogEvents

import menucallbacks.MenuItemCallback

import overlaycallbacks.OverlayCallback

import pagertabs.TabPagerLink

import sortviews.SortBinding

import viewcallbacks.ViewCallback

import viewsetup.ViewSetup

@AndroidEntryPoint
class DailyFreeFragment : Hilt_DailyFreeFragment() {

    /**
     * Non-null only while the view exists; every binding!! use assumes the call comes between
     * onCreateView and I().
     */
    var binding: FragmentDailyFreeBinding? = null
    val viewModel: DailyFreeViewModel by viewModels()
    val sharedViewModel: AppSharedViewModel by activityViewModels()
    /**
     * Assigned outside the code shown here; it is detached and dropped in I() so the pager no
     * longer references it.
     */
    var adapter: TabPagerLink? = null
    lateinit var sortBinding: SortBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentDailyFreeBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * Detaches the adapter and clears the pager's adapter before dropping the binding, so the
     * pager does not keep the old adapter alive.
     */
    override fun I() {
        adapter?.detach()
        adapter = null
        binding!!.viewPager.setAdapter(null)
        binding = null
        super.I()
    }

    override fun N() {
        super.N()
        // Every value in this log event is fixed, so each call sends an identical event.
        viewModel.sendLog(
            LogEvents.create(
                "freeserial",
                true,
                true,
                true,
                "rcv4rd",
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewSetup.configure(view, ViewCallback(10, this))

        // A single handler is created per view and passed to the item job, so every item action
        // from that job goes through the same instance.
        val tabIdArg = ComicItemActionHandler(ItemActionCallback(10, this))

        binding!!.toolbar.setOnMenuItemClickListener(MenuItemCallback(28, this))

        // Both jobs run on the view lifecycle scope, so they are cancelled when the view is
        // destroyed and restarted when a new view is created.
        viewLifecycleOwner.lifecycleScope.launch(block = DailyFreeViewJob(this, null))
        viewLifecycleOwner.lifecycleScope.launch(block = DailyFreeItemJob(this, tabIdArg, null))

        binding!!.overlayView.setUp(OverlayCallback(8, this))
    }
}
