package jp.co.dorlatia.mechacomic.android.bookshelf.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.AppSharedViewModelFactory
import unnamed.BookshelfBinding
import unnamed.BookshelfPagerAdapter
import unnamed.BookshelfViewListener
import unnamed.Errors
import unnamed.HostInsetsListener
import unnamed.PagerAdapterObserver
import unnamed.TabLayoutMediator
import unnamed.TabLayoutOnPageChangeCallback
import unnamed.ViewClickListener
import unnamed.ViewPagerOnTabSelectedListener
import unnamed.setInsetsListener

/**
 * 本棚画面。
 */
@AndroidEntryPoint
class BookshelfFragment : Hilt_BookshelfFragment() {

    private var binding: BookshelfBinding? = null
    private val viewModel: BookshelfViewModel by viewModels()
    private var tabMediator: TabLayoutMediator? = null

    @Inject
    @JvmField
    var viewModelFactory: AppSharedViewModelFactory? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewBinding = BookshelfBinding.inflate(inflater, container, false)
        binding = viewBinding
        return viewBinding.root
    }

    override fun onDestroyView() {
        // タブとページの連携を解除する
        val mediator = tabMediator
        // Undoes every registration made in onViewCreated, so the pager and tab layout keep no
        // listeners or observer tied to this destroyed view.
        if (mediator != null && mediator.attached) {
            val adapter = mediator.adapter
            if (adapter != null) {
                adapter.unregisterAdapterDataObserver(mediator.pagerAdapterObserver)
                mediator.pagerAdapterObserver = null
            }
            mediator.tabLayout.removeOnTabSelectedListener(mediator.onTabSelectedListener)
            mediator.viewPager.unregisterOnPageChangeCallback(mediator.onPageChangeCallback)
            mediator.onTabSelectedListener = null
            mediator.onPageChangeCallback = null
            mediator.adapter = null
            mediator.attached = false
        }
        tabMediator = null
        // Clearing the pager adapter drops its references to the child fragment manager and the
        // view lifecycle before the binding is released.
        binding!!.mainView.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        val model = viewModel
        // This runs in viewModelScope, so the refresh is not cancelled when the fragment stops. It
        // runs on every onStart with the current sortField.
        model.viewModelScope.launch {
            model.libraryStore.refresh(model.sortField)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setInsetsListener(view, HostInsetsListener(5, this))
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.event.collect { }
        }

        val adapter = BookshelfPagerAdapter(
            childFragmentManager,
            viewLifecycleOwner.lifecycle
        )
        // The adapter must be set before attaching. Otherwise the mediator sees a null adapter and
        // the illegalState branch below runs.
        binding!!.mainView.adapter = adapter
        val tabLayout = binding!!.tabView
        val viewPager = binding!!.mainView
        val mediator = TabLayoutMediator(
            tabLayout,
            viewPager,
            BookshelfViewListener(this, adapter)
        )
        // タブとページを連携させる
        if (!mediator.attached) {
            mediator.adapter = viewPager.adapter
            if (mediator.adapter != null) {
                mediator.attached = true
                val pageChangeCallback = TabLayoutOnPageChangeCallback(tabLayout)
                mediator.onPageChangeCallback = pageChangeCallback
                viewPager.registerOnPageChangeCallback(pageChangeCallback)
                val tabSelectedListener = ViewPagerOnTabSelectedListener(viewPager)
                mediator.onTabSelectedListener = tabSelectedListener
                tabLayout.addOnTabSelectedListener(tabSelectedListener)
                // The observer is registered before the tabs are populated, so later adapter data
                // changes also rebuild the tabs.
                val adapterObserver = PagerAdapterObserver(2, mediator)
                mediator.pagerAdapterObserver = adapterObserver
                mediator.adapter.registerAdapterDataObserver(adapterObserver)
                mediator.populateTabsFromPagerAdapter()
                // Moves the indicator to the pager's current page without animation, which keeps
                // tab and page in step after view recreation.
                tabLayout.setScrollPosition(viewPager.currentItem, 0f, true)
                // This is stored only after a successful attach. onDestroyView relies on it to
                // detach.
                tabMediator = mediator

                // The toolbar menu and action button listeners are set only when attaching
                // succeeded. On either error path they stay unset.
                binding!!.topbar.setOnMenuItemClickListener(BookshelfViewListener(this))
                binding!!.actionButton.setOnClickListener(ViewClickListener(1, this))
                return
            }
            Errors.illegalState("TabLayoutMediator attached before ViewPager2 has an adapter")
            return
        }
        Errors.illegalState("TabLayoutMediator is already attached")
    }

}
