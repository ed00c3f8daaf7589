/*
 * Shows one ranking tab, chosen by navigation arguments, as a list with pull-to-refresh. Its
 * fragment-scoped view model loads the tab on first display, on a swipe and on each refresh event
 * from the activity-wide shared view model. Every state it publishes is submitted to the list
 * adapter, and each finished load stops the refresh spinner. Opened items go to the shared view
 * model.
 */
package jp.co.dorlatia.mechacomic.android.ranking.ui

import adapter.RankingListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import args.TabArgs
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentRankingPageBinding
import insets.applyWindowInsets
import jp.co.dorlatia.mechacomic.android.ui.AppSharedViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import logging.createLog
import menu.MenuHolder

@AndroidEntryPoint(Fragment::class)
class RankingPageFragment : Hilt_RankingPageFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        FragmentRankingPageBinding.inflate(inflater, container, false).also {
            binding = it
        }.root

    private var binding: FragmentRankingPageBinding? = null

    /**
     * Scoped to this fragment through ViewModelProvider, so a recreated view finds the state that
     * was already loaded.
     */
    private val viewModel by lazy { ViewModelProvider(this)[RankingPageViewModel::class.java] }
    private val args by navArgs<TabArgs>()
    private val sharedViewModel by activityViewModels<AppSharedViewModel>()

    override fun I() {
        super.I()
        binding = null
    }

    override fun N() {
        super.N()
        // Log that this ranking tab is shown
        val model = viewModel
        val name = args.tab.name
        model.log(createLog("ranking", true, true) { name })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyWindowInsets(view) { insets ->
            binding?.root?.setPadding(0, 0, 0, insets.bottom)
        }
        val pager = MenuHolder { sharedViewModel.openItem(it) }
        val adapter = RankingListAdapter()
        viewLifecycleOwner.lifecycleScope.launch {
            // loadTab emits one event after each load finishes, whether the load came from a
            // swipe, a shared refresh or the first-display check.
            viewModel.eventFlow.collect {
                binding?.refresh?.isRefreshing = false
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.stateFlow.collectLatest {
                adapter.submit(it, pager)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            sharedViewModel.refreshEvents.collect {
                viewModel.loadTab(args.tab)
            }
        }
        binding!!.contentPager.adapter = adapter
        binding!!.refresh.setOnRefreshListener {
            viewModel.loadTab(args.tab)
        }
        // Load only while the page still holds its initial state
        if (viewModel.state.value.loadingState.isInitialized()) {
            viewModel.loadTab(args.tab)
        }
        binding!!.appBar.h { _, verticalOffset ->
            binding?.refresh?.isEnabled = verticalOffset == 0
        }
    }

}
