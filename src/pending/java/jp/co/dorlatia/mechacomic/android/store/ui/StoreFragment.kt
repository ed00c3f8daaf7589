package jp.co.dorlatia.mechacomic.android.store.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel
import kotlinx.coroutines.launch
import unnamed.AnalyticsEvents
import unnamed.AppDelegate
import unnamed.EventObserver
import unnamed.FragmentClickListener
import unnamed.FragmentEventCallback
import unnamed.FragmentFlowCollector
import unnamed.FragmentInsetsCallback
import unnamed.FragmentNavigationUtils
import unnamed.FragmentRefreshListener
import unnamed.InsetsUtils
import unnamed.LayoutItemDecoration
import unnamed.QuestViewCopierD
import unnamed.ScreenEvents
import unnamed.StoreBinding
import unnamed.StoreContractUiEvent
import unnamed.StoreFragmentArgs
import unnamed.StoreFragmentCollector
import unnamed.StoreViewModelCoroutine
import unnamed.SwitchLambda
import unnamed.SystemActionHandler
import unnamed.WebViewFragmentFactory

@AndroidEntryPoint
class StoreFragment : Hilt_StoreFragment() {

    @Inject lateinit var factory: SystemActionHandler
    @Inject lateinit var ads: AppDelegate
    @Inject lateinit var navigator: FragmentNavigationUtils
    @Inject lateinit var appEvents: AnalyticsEvents
    @Inject lateinit var purchaseHelper: QuestViewCopierD
    @Inject lateinit var imageLoader: WebViewFragmentFactory
    /**
     * Non-null only between onCreateView and onDestroyView; the `!!` reads in onViewCreated rely
     * on that window.
     */
    var binding: StoreBinding? = null
    val viewModel: StoreViewModel by viewModels()
    val sharedViewModel: AppSharedViewModel by activityViewModels()
    val args: StoreFragmentArgs by navArgs()
    val adapter = SwitchLambda()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = StoreBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view tree be freed while the fragment stays on the back
        // stack; any read of binding!! after this throws.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        val model = viewModel
        // Initial loads start only while the state still equals its initial value. After any
        // change, including reload() marking RELOADING, a later resume skips them.
        if (model.uiState.value == StoreContractUiEvent.NONE) {
            model.viewModelScope.launch(block = StoreViewModelCoroutine(model, null, 3))
            model.viewModelScope.launch(block = StoreViewModelCoroutine(model, null, 4))
        }
        // Logged on every resume, not only the first.
        val event = ScreenEvents.create(56, null, "store", null)
        viewModel.delegate.logEvent(event)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        InsetsUtils.applyWindowInsets(view, FragmentInsetsCallback(23, this))

        val eventObserver = EventObserver(FragmentEventCallback(4, this))
        // These collectors are cancelled when the view is destroyed and launched again for each
        // new view, so they never outlive the binding.
        viewLifecycleOwner.lifecycleScope.launch(block = FragmentFlowCollector(this, eventObserver, null, 27))
        viewLifecycleOwner.lifecycleScope.launch(block = StoreFragmentCollector(this, null, 7))
        viewLifecycleOwner.lifecycleScope.launch(block = StoreFragmentCollector(this, null, 1))
        viewLifecycleOwner.lifecycleScope.launch(block = StoreFragmentCollector(this, null, 3))
        viewLifecycleOwner.lifecycleScope.launch(block = StoreFragmentCollector(this, null, 5))

        val bindingVal = binding!!
        bindingVal.toolbar.setNavigationOnClickListener(FragmentClickListener(16, this))

        val bindingVal2 = binding!!
        // The adapter belongs to the fragment and outlives the view, so it is reattached to each
        // newly inflated list.
        bindingVal2.list.adapter = adapter
        // Added once per inflated list; a recreated view gets a fresh list, so decorations do not
        // pile up.
        bindingVal2.list.addItemDecoration(
            LayoutItemDecoration(this.requireContext(), intArrayOf(2131558517, 2131558522))
        )

        val bindingVal3 = binding!!
        bindingVal3.swipeRefresh.setOnRefreshListener(FragmentRefreshListener(21, this))
    }
}
