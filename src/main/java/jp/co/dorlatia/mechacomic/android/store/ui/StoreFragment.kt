/*
 * Drives the store screen: six collector coroutines consume the view model's output for each view,
 * and taps on list items, the footer, retry, pull-to-refresh and the toolbar go to the view model,
 * navigation or onFooterClick. An item tap does not buy at once. The item is kept in pendingItem,
 * and StoreViewModel.checkCoinLimit runs first; it either raises an over-limit alert or emits
 * PurchaseAllowed. Loading work runs on the view model's own scope, so it survives view
 * recreation, while the collectors stop with the view.
 */
package jp.co.dorlatia.mechacomic.android.store.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel
import jp.co.dorlatia.mechacomic.android.element.models.BillingItem
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import kotlinx.coroutines.launch
import unnamed.LayoutItemDecoration
import unnamed.StoreAdapter
import unnamed.StoreBinding
import unnamed.StoreContractUiEvent
import unnamed.StoreFragmentArgs
import unnamed.SkyflagDirections
import unnamed.StoreFragmentCollector
import unnamed.WebViewFragmentFactory
import unnamed.onFooterClick
import unnamed.runStoreCase
import unnamed.screenViewLog

@AndroidEntryPoint
class StoreFragment : Hilt_StoreFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding!! reads throw if a
     * listener runs outside that window.
     */
    var binding: StoreBinding? = null
    val viewModel: StoreViewModel by viewModels()
    val sharedViewModel: AppSharedViewModel by activityViewModels()
    val args: StoreFragmentArgs by navArgs()
    /**
     * Created with the fragment rather than the view, so the same adapter instance is attached to
     * each new list view.
     */
    val adapter = StoreAdapter()

    /** The web-page directions (set by Hilt_StoreFragment). */
    lateinit var webViewDirections: WebViewFragmentFactory

    /** The Skyflag page's directions (set by Hilt_StoreFragment). */
    lateinit var skyflagDirections: SkyflagDirections

    /** The item tapped last, bought once the coin limit allows it. */
    var pendingItem: BillingItem? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = StoreBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view hierarchy be freed while the fragment stays on
        // the back stack.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        val model = viewModel
        // The first loads run only while uiState still equals its initial NONE value, so coming
        // back after the state has changed does not repeat them; the screen-view log below is sent
        // on every resume.
        if (model.uiState.value == StoreContractUiEvent.NONE) {
            model.viewModelScope.launch { model.runStoreCase(3) }
            model.viewModelScope.launch { model.runStoreCase(4) }
        }
        val event = screenViewLog("store", null)
        viewModel.delegate.sendLog(event)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Pads the root by the system bar height and returns the insets unconsumed, so child views
        // still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            v.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top)
            insets
        }

        // Each collector runs in the view lifecycle scope, so all six are cancelled when the view
        // is destroyed and started again for the next view.
        viewLifecycleOwner.lifecycleScope.launch { StoreFragmentCollector(this@StoreFragment, 9) }
        viewLifecycleOwner.lifecycleScope.launch { StoreFragmentCollector(this@StoreFragment, 11) }
        viewLifecycleOwner.lifecycleScope.launch { StoreFragmentCollector(this@StoreFragment, 7) }
        viewLifecycleOwner.lifecycleScope.launch { StoreFragmentCollector(this@StoreFragment, 1) }
        viewLifecycleOwner.lifecycleScope.launch { StoreFragmentCollector(this@StoreFragment, 3) }
        viewLifecycleOwner.lifecycleScope.launch { StoreFragmentCollector(this@StoreFragment, 5) }

        binding!!.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        val bindingVal2 = binding!!
        bindingVal2.list.adapter = adapter
        // A tapped item is bought only when the coin limit allows it (StoreViewModel.checkCoinLimit).
        adapter.onItemClick = { item ->
            pendingItem = item
            viewModel.viewModelScope.launch { StoreViewModel.checkCoinLimit(viewModel, true) }
        }
        adapter.onFooterClick = { buttonId, storeView -> onFooterClick(buttonId, storeView) }
        // Retry and pull-to-refresh share reload, which marks the state RELOADING before starting
        // the loads.
        adapter.onRetryClick = { viewModel.reload() }
        bindingVal2.list.addItemDecoration(
            LayoutItemDecoration(this.requireContext(), intArrayOf(R.layout.item_store_billing_item, R.layout.item_store_promotion))
        )

        binding!!.swipeRefresh.setOnRefreshListener { viewModel.reload() }
    }
}
