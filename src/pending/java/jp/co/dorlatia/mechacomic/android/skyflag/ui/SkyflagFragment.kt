package jp.co.dorlatia.mechacomic.android.skyflag.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBinderMapperImpl
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject
import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel
import jp.co.dorlatia.mechacomic.android.ui.view.NestedWebView
import unnamed.BaseBinding
import unnamed.DataBindingDefaults
import unnamed.DefaultFactoryProducer
import unnamed.FragmentArgumentsProvider
import unnamed.FragmentBlock
import unnamed.LaunchBlock
import unnamed.LazyMode
import unnamed.LazyOwnerProducer
import unnamed.LazyViewModel
import unnamed.NavArgumentsLazy
import unnamed.OwnerInitializer
import unnamed.RomCatalogRepository
import unnamed.SkyflagArgs
import unnamed.SkyflagBinding
import unnamed.SkyflagFragmentProducer
import unnamed.ViewActionHandler
import unnamed.WebViewController
import unnamed.WebViewStateHolder
import unnamed.createLazy
import unnamed.launch
import unnamed.lifecycleScope
import unnamed.setInsetsListener
import unnamed.viewModelScope

@AndroidEntryPoint
class SkyflagFragment : Hilt_SkyflagFragment() {

    @Inject lateinit var dispatcher: RomCatalogRepository

    @Inject lateinit var delegate: WebViewController

    /**
     * This is non-null only between onCreateView and onDestroyView. The view can be destroyed
     * while the fragment lives on, so the binding is cleared there.
     */
    var binding: SkyflagBinding? = null

    val viewModel: LazyViewModel<SkyflagViewModel>

    val webViewCache: WebViewStateHolder

    val sharedViewModel: LazyViewModel<AppSharedViewModel>

    val args: NavArgumentsLazy<SkyflagArgs>

    init {
        val owner = createLazy(LazyMode.NONE, OwnerInitializer(20, SkyflagFragmentProducer(this, 3)))
        viewModel = LazyViewModel(
            SkyflagViewModel::class,
            LazyOwnerProducer(owner, 10),
            DefaultFactoryProducer(12, this, owner),
            LazyOwnerProducer(owner, 11)
        )
        val holder = WebViewStateHolder()
        // Holding the WebView weakly means the holder never keeps a destroyed view alive. It
        // starts empty until attachWebView runs.
        holder.webViewRef = WeakReference(null)
        // The holder observes the fragment lifecycle itself, so it is registered once, at
        // construction.
        lifecycle.addObserver(holder)
        webViewCache = holder
        sharedViewModel = LazyViewModel(
            AppSharedViewModel::class,
            SkyflagFragmentProducer(this, 0),
            SkyflagFragmentProducer(this, 2),
            SkyflagFragmentProducer(this, 1)
        )
        args = NavArgumentsLazy(SkyflagArgs::class, FragmentArgumentsProvider(9, this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val layoutFlag = SkyflagBinding.layoutFlag
        val mapper: DataBinderMapperImpl = DataBindingDefaults.mapper
        // The fragment manager adds the returned root to container itself, so attachToParent must
        // stay false.
        val inflated = BaseBinding.inflate(inflater, 2131558491, container, false, null) as SkyflagBinding
        binding = inflated
        return inflated.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The WebView state is written here so attachWebView can restore it from
        // savedInstanceState.
        webViewCache.saveState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.setInsetsListener(FragmentBlock(20, this))
        // binding was set in onCreateView, which always runs before this, so the assertion holds.
        val webView: NestedWebView = binding!!.webView
        // savedInstanceState is null on first creation, and then the WebView starts fresh.
        webViewCache.attachWebView(webView, savedInstanceState)
        // This coroutine is cancelled when the view is destroyed, not when the fragment is.
        viewLifecycleOwner.lifecycleScope.launch(block = LaunchBlock(this, null, 10))
        binding!!.toolbar.setNavigationOnClickListener(ViewActionHandler(28, this))
        val model = viewModel.value
        // This runs in the view model's scope, so it outlives the view. Each recreation of the
        // view launches another one.
        model.viewModelScope.launch(block = LaunchBlock(model, null, 11))
    }
}
