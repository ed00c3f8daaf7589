/*
 * Hosts the ranking screen: it inflates the layout binding, pads it below the top inset, routes
 * top-bar menu clicks and opened items to the activity-wide shared view model, and asks its own
 * view model to load the tabs. Tab lists from the view model's state are fed to a menu holder, and
 * app-bar offsets flow back to the view model. The binding exists only between view creation and
 * the teardown in I, so code that touches the view must run inside that window.
 */
package jp.co.dorlatia.mechacomic.android.ranking.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentRankingBinding
import insets.applyWindowInsets
import jp.co.dorlatia.mechacomic.android.ui.AppSharedViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import menu.MenuHolder
import pager.PageAdapterHolder
import preferences.AppSettings

@AndroidEntryPoint(Fragment::class)
class RankingFragment : Hilt_RankingFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        FragmentRankingBinding.inflate(inflater, container, false).also {
            // Stored before the view is returned, so onViewCreated can read it with !!.
            binding = it
        }.root

    private var binding: FragmentRankingBinding? = null

    private val viewModel by viewModels<RankingViewModel>()
    private val sharedViewModel by activityViewModels<AppSharedViewModel>()

    private var pageBinding: PageAdapterHolder? = null
    private var settings: AppSettings? = null

    override fun I() {
        pageBinding?.detach()
        pageBinding = null
        binding!!.contentPager.adapter = null
        binding = null
        super.I()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyWindowInsets(view) { insets ->
            binding?.root?.setPadding(0, insets.top, 0, 0)
        }
        val pager = MenuHolder { sharedViewModel.openItem(it) }
        binding!!.topBar.setOnMenuItemClickListener {
            sharedViewModel.onMenuItemClick(it)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loadTabs()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels an unfinished setTabs when a newer tab list arrives.
            viewModel.stateFlow.map { it.tabs }.collectLatest {
                pager.setTabs(it)
            }
        }
        binding!!.appBar.h { _, verticalOffset ->
            viewModel.onAppBarOffsetChanged(verticalOffset)
        }
    }

}
