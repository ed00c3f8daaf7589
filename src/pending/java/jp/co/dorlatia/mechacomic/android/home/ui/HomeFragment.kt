/*
 * Builds the home screen: a grid list fed by the view model's item flow, a toolbar, floating
 * navigation buttons and a notice banner that can be closed. The adapter is created once in
 * onCreate and is kept across view recreation. onDestroyView detaches it from the list.
 * onViewCreated starts coroutines tied to the view lifecycle that collect items, home reselection,
 * navigation events and the current notice. onPause stores per-item scroll states in the view
 * model's UI state, and onResume starts the quest progression check and page-view tracking. The
 * bottom margin of the floating buttons is recomputed whenever the notice visibility or the header
 * offset changes.
 */
package jp.co.dorlatia.mechacomic.android.home.ui

import analytics.pageViewEvent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.onNavDestinationSelected
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import databinding.HomeFragmentBinding
import extensions.setOnSingleClickListener
import home.HomeAdapter
import home.HomeFragmentArgs
import insets.doOnApplyWindowInsets
import javax.inject.Inject
import jp.co.dorlatia.mechacomic.android.R
import jp.co.dorlatia.mechacomic.android.ui.AppSharedViewModel
import kotlinx.coroutines.launch
import navigation.ScreenNavigator
import notice.NoticeCardFactory
import preference.AppPreferences
import recycler.ScrollStateSavable
import recycler.SpacingItemDecoration
import util.dpToPx

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {
    /**
     * homeViewModel belongs to this fragment, while sharedViewModel is scoped to the activity, so
     * its events can come from outside this screen.
     */
    private val homeViewModel: HomeViewModel by viewModels()
    private val sharedViewModel: AppSharedViewModel by activityViewModels()
    private val args: HomeFragmentArgs by navArgs()

    @Inject
    lateinit var sharedPrefs: AppPreferences

    @Inject
    lateinit var noticeCardFactory: NoticeCardFactory

    /**
     * Non-null only between onCreateView and onDestroyView; asynchronous callbacks use binding? so
     * they do nothing once the view is gone.
     */
    private var binding: HomeFragmentBinding? = null

    private var itemSpacing = 0f

    /**
     * Created in onCreate, so one adapter serves every view this fragment inflates.
     */
    private lateinit var homeAdapter: HomeAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The multi-window flag is read once here, so a later mode change does not reach the
        // adapter.
        homeAdapter = HomeAdapter(
            lifecycle,
            homeViewModel,
            resources,
            requireActivity().isInMultiWindowMode,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = HomeFragmentBinding.inflate(inflater, container, false)
        return this.binding!!.root
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached first to stop it referencing the
        // destroyed RecyclerView.
        binding!!.rvHome.adapter = null
        binding = null
        super.onDestroyView()
    }

    /**
     * 各リストのスクロール位置を ViewModel に保存する
     */
    override fun onPause() {
        super.onPause()
        val adapter = homeAdapter
        val viewModel = homeViewModel
        // Only items that implement ScrollStateSavable and return a non-null state are kept. If
        // two items share a scrollStateKey, the higher position wins.
        val scrollStates = HashMap<String, Parcelable>()
        (0 until adapter.itemCount).forEach { position ->
            val item = adapter.getItem(position)
            if (item is ScrollStateSavable) {
                val scrollState = item.saveScrollState()
                if (scrollState != null) {
                    scrollStates[item.scrollStateKey] = scrollState
                }
            }
        }
        // When nothing was collected, the saved map is left untouched. Otherwise it is replaced
        // wholesale, which drops keys for items no longer present.
        if (scrollStates.isNotEmpty()) {
            val uiState = viewModel.uiState
            uiState.value.mScrollTabDataMap.clear()
            uiState.value.mScrollTabDataMap.putAll(scrollStates)
        }
    }

    override fun onResume() {
        super.onResume()

        val userId = args.userId
        // Runs in the view model's scope, so the check is not cancelled when this fragment pauses.
        homeViewModel.viewModelScope.launch {
            homeViewModel.checkGettingQuestExceedProgression(userId)
        }

        // PV トラッキング
        homeViewModel.trackPv(pageViewEvent("home", true, true, true, "uoldyb"))
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // insets 対応
        view.doOnApplyWindowInsets { systemBarInsets ->
            binding?.toolbar?.updatePadding(top = systemBarInsets.top)
        }

        // Registered on the activity's fragment manager and bound to viewLifecycleOwner, so the
        // listener is removed with the view. The result bundle is ignored.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "REQUEST_KEY_TO_QUEST",
            viewLifecycleOwner,
        ) { _, _ ->
            homeViewModel.resetDashboard()
        }

        // The nav controller is looked up through a lambda, so it is resolved only when a
        // navigation happens.
        val screenNavigator = ScreenNavigator { findNavController() }
        // Each collect suspends, so every flow needs its own coroutine. These run until the view
        // is destroyed, including while the fragment is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.homeItems.collect { items ->
                homeAdapter.update(items)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            sharedViewModel.homeReselected.collect {
                binding?.rvHome?.smoothScrollToPosition(0)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.navigationEvent.collect { event ->
                screenNavigator.navigate(event)
            }
        }
        // 通知の表示状態に合わせてボタン位置を更新
        viewLifecycleOwner.lifecycleScope.launch {
            // A null notice hides the banner. The margins are recomputed afterwards because
            // updateFloatingButtonMargins reads the banner's visibility.
            homeViewModel.notice.collect { notice ->
                binding?.homeNotice?.isVisible = notice != null
                updateFloatingButtonMargins()
            }
        }

        binding!!.toolbar.setOnMenuItemClickListener { item ->
            item.onNavDestinationSelected(findNavController())
        }
        binding!!.homeMyPageButton.setOnSingleClickListener {
            findNavController().navigate(R.id.action_navigation_home_to_myPageFragment)
        }
        // 初回起動案内タスク
        binding!!.homeBeginnerButton.setOnSingleClickListener {
            findNavController().navigate(R.id.action_navigation_home_to_beginnerNavFragment)
        }
        binding!!.homeQuestButton.setOnSingleClickListener {
            findNavController().navigate(R.id.action_navigation_home_to_questFragment)
        }
        binding!!.homeBillingFlashButton.setOnSingleClickListener {
            findNavController().navigate(R.id.action_navigation_home_to_billingFlashListFragment)
        }

        // 最下部までスクロールしたら次のデータを読み込む
        val scrollListener =
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int,
                ) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Paging fires only when scrolling has settled and the list cannot move
                    // further down. For example, a fling that stops at the last row triggers one
                    // loadNextPage.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
                        homeViewModel.loadNextPage()
                    }
                }
            }

        binding!!.rvHome.apply {
            adapter = homeAdapter
            // LayoutManagerを設定
            val gridLayoutManager =
                GridLayoutManager(requireContext(), homeAdapter.spanCount).apply {
                    // Spanの数を指定 それぞれのViewの幅長さ
                    this.spanSizeLookup = homeAdapter.spanSizeLookup
                }
            this.layoutManager = gridLayoutManager

            // Item Decorationsを設定
            this.addItemDecoration(SpacingItemDecoration(0))
            // Any existing scroll listeners are removed first, so the view has only one paging
            // listener.
            this.clearOnScrollListeners()
            this.addOnScrollListener(scrollListener)

            // アニメーション無効
            this.itemAnimator = null
        }

        // 通知
        binding!!.homeNotice.setOnSingleClickListener {
            homeViewModel.onNoticeClicked()
        }
        binding!!.homeNoticeClose.setOnSingleClickListener {
            homeViewModel.clearDisplayedNotice()
        }

        // Any change in the header's offset reapplies the button margins.
        binding!!.homeHeader.addOnOffsetChangedListener { _, _ ->
            updateFloatingButtonMargins()
        }
    }

    /**
     * 通知の表示有無に合わせて、画面下部のボタンの下マージンを調整する
     */
    private fun updateFloatingButtonMargins() {
        binding?.apply {
            // A visible notice gives 54 dp, and a hidden or gone notice gives 16 dp. Each value is
            // converted to pixels by dpToPx.
            val btnBottomDp = if (homeNotice.visibility == View.VISIBLE) 54 else 16
            val bottomMarginPx = btnBottomDp.dpToPx()
            (homeBeginnerButton.layoutParams as ViewGroup.MarginLayoutParams).apply {
                bottomMargin = bottomMarginPx
                // Assigning layoutParams back makes the view request a new layout with the changed
                // margin.
                homeBeginnerButton.layoutParams = this
            }
            (homeQuestButton.layoutParams as ViewGroup.MarginLayoutParams).apply {
                bottomMargin = bottomMarginPx
                homeQuestButton.layoutParams = this
            }
            (homeBillingFlashButton.layoutParams as ViewGroup.MarginLayoutParams).apply {
                bottomMargin = bottomMarginPx
                homeBillingFlashButton.layoutParams = this
            }
        }
    }
}
