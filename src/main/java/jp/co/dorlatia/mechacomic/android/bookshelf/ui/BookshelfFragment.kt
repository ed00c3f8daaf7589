/*
 * Shows the bookshelf as a ViewPager2 of pages linked to a TabLayout through a view binding.
 * onViewCreated sets the insets listener, collects view-model events, installs the pager adapter,
 * attaches the tab mediator and then wires the top bar and action button. onDestroyView detaches
 * the mediator and clears the adapter before dropping the binding. Each onStart refreshes the
 * library store with the current sort field.
 */
package jp.co.dorlatia.mechacomic.android.bookshelf.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.BookshelfBinding
import unnamed.BookshelfPagerAdapter
import unnamed.BookshelfViewListener
import unnamed.HostInsetsListener
import unnamed.ViewClickListener
import unnamed.setInsetsListener

/**
 * 本棚画面。
 */
@AndroidEntryPoint
class BookshelfFragment : Hilt_BookshelfFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! relies on that.
     */
    var binding: BookshelfBinding? = null
    val viewModel: BookshelfViewModel by viewModels()
    /**
     * Kept so onDestroyView can detach it; it stays null unless attach succeeded.
     */
    private var tabMediator: TabLayoutMediator? = null

    @JvmField
    var viewModelFactory: ViewModelProvider.Factory? = null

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
        if (mediator != null && mediator.isAttached) {
            mediator.detach()
        }
        tabMediator = null
        // Clears the pager's reference to an adapter bound to the view lifecycle that is ending.
        binding!!.mainView.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        val model = viewModel
        // Runs in viewModelScope, so a refresh started here continues after the fragment stops.
        model.viewModelScope.launch {
            model.libraryStore.refresh(model.sortField)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setInsetsListener(view, HostInsetsListener(5, this))
        viewLifecycleOwner.lifecycleScope.launch {
            // Every event is discarded; collection ends when the view's lifecycle is destroyed.
            viewModel.event.collect { }
        }

        // A new adapter is built for each view, with child fragments as pages tied to this view's
        // lifecycle.
        val adapter = BookshelfPagerAdapter(
            childFragmentManager,
            viewLifecycleOwner.lifecycle
        )
        binding!!.mainView.adapter = adapter
        val tabLayout = binding!!.tabView
        val viewPager = binding!!.mainView
        val mediator = TabLayoutMediator(
            tabLayout,
            viewPager,
            BookshelfViewListener(this, adapter)
        )
        // タブとページを連携させる
        if (!mediator.isAttached) {
            if (viewPager.adapter != null) {
                // Registers the page and tab listeners and the adapter observer (so later adapter
                // data changes also rebuild the tabs), fills the tabs and moves the indicator to
                // the pager's current page without animation, which keeps tab and page in step
                // after view recreation.
                mediator.attach()
                tabMediator = mediator

                // The listeners are set only after the mediator has attached.
                binding!!.topbar.setOnMenuItemClickListener(BookshelfViewListener(this))
                binding!!.actionButton.setOnClickListener(ViewClickListener(1, this))
                return
            }
            throw IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter")
        }
        throw IllegalStateException("TabLayoutMediator is already attached")
    }

}
