package jp.co.dorlatia.mechacomic.android.top.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.dorlatia.mechacomic.android.R
import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel
import jp.co.dorlatia.mechacomic.android.element.models.AppSharedEffects
import jp.co.dorlatia.mechacomic.android.element.models.AppSharedState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import unnamed.RemoteConfigStore
import unnamed.TopTab
import unnamed.TopTabBinding
import unnamed.TopTabPagerAdapter
import unnamed.screenViewLog

/**
 * The top screen: the tabs' pages (home, free books, ranking, bookshelf, search) in a pager that
 * the bottom navigation switches. The arguments choose the first tab. Choosing the shown tab again
 * scrolls its page to the top; back from another tab returns to home.
 */
@AndroidEntryPoint
class TopTabFragment : Hilt_TopTabFragment() {

    /**
     * Tells the pager which screens are shown in their older View-based form.
     */
    @Inject
    lateinit var topTabDependency: RemoteConfigStore

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    @JvmField
    var binding: TopTabBinding? = null

    val viewModel: TopTabViewModel by viewModels()

    val appSharedViewModel: AppSharedViewModel by activityViewModels()

    /** The tab another screen asked for (a quest card's ホームへ ...), shown once the tabs are started. */
    private val requestedTab = MutableStateFlow<TopTab?>(null)

    /**
     * The tabs take the effects that choose a tab while they exist, also under another screen
     * (the quest card's), which then goes back to them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            appSharedViewModel.effectFlow.collect { effect ->
                requestedTab.value = when (effect) {
                    AppSharedEffects.NavigateToHome -> TopTab.HOME
                    AppSharedEffects.NavigateToBookshelf -> TopTab.BOOKSHELF
                    AppSharedEffects.NavigateToRanking -> TopTab.RANKING
                    else -> return@collect
                }
                findNavController().popBackStack(R.id.topTabFragment, false)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewBinding = TopTabBinding.inflate(inflater, container, false)
        binding = viewBinding
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding!!
        val args = requireArguments()
        binding.viewPager.adapter = TopTabPagerAdapter(this, args.getBoolean("isInitialLaunch"), topTabDependency)
        // Pages change only through the bottom navigation.
        binding.viewPager.isUserInputEnabled = false
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            val tab = TopTab.entries.firstOrNull { it.menuItemId == item.itemId } ?: TopTab.HOME
            val tapName = when (tab) {
                TopTab.HOME -> "footer_tap_home"
                TopTab.FREE_BOOKS -> {
                    // Opening the free books clears their badge.
                    binding.bottomNavigation.removeBadge(item.itemId)
                    "footer_tap_freeserial"
                }
                TopTab.RANKING -> "footer_tap_ranking"
                TopTab.BOOKSHELF -> "footer_tap_bookshelf"
                TopTab.SEARCH -> "footer_tap_search"
            }
            viewModel.events.sendLog(screenViewLog(screenName = tapName, eventToken = null))
            binding.viewPager.setCurrentItem(tab.ordinal, false)
            true
        }
        // The shown tab chosen again: its page goes back to the top.
        binding.bottomNavigation.setOnItemReselectedListener { item ->
            val effect = when (TopTab.entries.firstOrNull { it.menuItemId == item.itemId }) {
                TopTab.HOME -> AppSharedEffects.HomeScrollToTop
                TopTab.FREE_BOOKS -> AppSharedEffects.FreeBooksScrollToTop
                TopTab.RANKING -> AppSharedEffects.RankingScrollToTop
                TopTab.BOOKSHELF -> AppSharedEffects.BookshelfScrollToTop
                TopTab.SEARCH -> AppSharedEffects.SearchScrollToTop
                null -> null
            }
            effect?.let { appSharedViewModel.emitEffect(it) }
        }
        // A tap on the overlay over the tabs closes it.
        binding.constraintLayout.setOnClickListener { it.visibility = View.GONE }
        // Back from another tab first selects home; only on home does back go on to the activity.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            val navigation = this@TopTabFragment.binding?.bottomNavigation
            if (navigation != null && navigation.selectedItemId != TopTab.HOME.menuItemId) {
                navigation.selectedItemId = TopTab.HOME.menuItemId
            } else {
                isEnabled = false
                requireActivity().onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        }
        if (savedInstanceState == null) {
            val first = when {
                args.getBoolean("toRanking") -> TopTab.RANKING
                args.getBoolean("toBookShelf") -> TopTab.BOOKSHELF
                args.getBoolean("toFreeTop") || args.getBoolean("toFreeSerial") || args.getBoolean("toFreeDiscount") -> TopTab.FREE_BOOKS
                else -> TopTab.HOME
            }
            binding.bottomNavigation.selectedItemId = first.menuItemId
        }
        collectWhileStarted()
    }

    /** The tabs follow the app's effects and states while the screen is shown. */
    private fun collectWhileStarted() {
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Something new in the free books marks their tab, unless it is the one shown.
                launch {
                    viewModel.tabEvents.collect { hasNew ->
                        val navigation = binding?.bottomNavigation ?: return@collect
                        if (hasNew && navigation.selectedItemId != TopTab.FREE_BOOKS.menuItemId) {
                            navigation.getOrCreateBadge(TopTab.FREE_BOOKS.menuItemId)
                        }
                    }
                }
                launch {
                    requestedTab.filterNotNull().collect { tab ->
                        select(tab)
                        requestedTab.value = null
                    }
                }
                // Only states dispatched while the tabs are shown; the ones before are handled.
                launch {
                    viewModel.sharedState.drop(1).collect { states ->
                        if (states.lastOrNull() is AppSharedState.NavigateToFreeBooks) select(TopTab.FREE_BOOKS)
                    }
                }
            }
        }
    }

    private fun select(tab: TopTab) {
        binding?.bottomNavigation?.selectedItemId = tab.menuItemId
    }

    override fun onDestroyView() {
        // The pager's adapter holds the child fragment manager and the view lifecycle.
        binding?.viewPager?.adapter = null
        binding = null
        super.onDestroyView()
    }
}
