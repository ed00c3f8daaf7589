package jp.co.dorlatia.mechacomic.android.top.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.RemoteConfigStore
import unnamed.TopTab
import unnamed.TopTabBinding
import unnamed.TopTabPagerAdapter
import unnamed.screenViewLog

/**
 * The top screen: the tabs' pages (home, free books, ranking, bookshelf, search) in a pager that
 * the bottom navigation switches. The arguments choose the first tab.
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
                TopTab.FREE_BOOKS -> "footer_tap_freeserial"
                TopTab.RANKING -> "footer_tap_ranking"
                TopTab.BOOKSHELF -> "footer_tap_bookshelf"
                TopTab.SEARCH -> "footer_tap_search"
            }
            viewModel.events.sendLog(screenViewLog(screenName = tapName, eventToken = null))
            binding.viewPager.setCurrentItem(tab.ordinal, false)
            true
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
    }

    override fun onDestroyView() {
        // The pager's adapter holds the child fragment manager and the view lifecycle.
        binding?.viewPager?.adapter = null
        binding = null
        super.onDestroyView()
    }
}
