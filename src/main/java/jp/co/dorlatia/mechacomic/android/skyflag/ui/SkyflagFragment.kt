/*
 * Shows a page in a NestedWebView with JavaScript on, a retry button that reloads it and a toolbar
 * that navigates up. A holder that observes the fragment's lifecycle keeps the WebView's state
 * across view re-creation and saved instance state. Each time the view is created, renderState
 * starts in the view's lifecycle scope and the view model's load starts in viewModelScope.
 */
package jp.co.dorlatia.mechacomic.android.skyflag.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel
import jp.co.dorlatia.mechacomic.android.ui.view.NestedWebView
import kotlinx.coroutines.launch
import unnamed.ItemFilter2
import unnamed.SkyflagBinding
import unnamed.skyflagWebViewClient
import unnamed.SkyflagFragmentArgs
import unnamed.WebViewStateHolder
import unnamed.load
import unnamed.renderState

@AndroidEntryPoint
class SkyflagFragment : Hilt_SkyflagFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView. The !! calls in onViewCreated rely on
     * this.
     */
    var binding: SkyflagBinding? = null

    val viewModel: SkyflagViewModel by viewModels()

    /**
     * Created in init, so it exists before any view and lives as long as the fragment.
     */
    val webViewCache: WebViewStateHolder

    val sharedViewModel: AppSharedViewModel by activityViewModels()

    val args: SkyflagFragmentArgs by navArgs()

    /** Opens the app links of the page (set by Hilt_SkyflagFragment). */
    lateinit var navigator: ItemFilter2

    init {
        val holder = WebViewStateHolder()
        // Starts empty. The weak reference does not keep a destroyed WebView alive.
        holder.webViewRef = WeakReference(null)
        // Observes the fragment lifecycle, not the view lifecycle, so it spans every view
        // re-creation.
        lifecycle.addObserver(holder)
        webViewCache = holder
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflated = SkyflagBinding.inflate(inflater, container, false)
        binding = inflated
        return inflated.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The WebView state goes into outState, and attachWebView receives it back on re-creation.
        webViewCache.saveState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The top padding equals the system bars' top inset. The insets are returned unconsumed,
        // so child views also receive them.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            v.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top)
            insets
        }
        val webView: NestedWebView = binding!!.webView
        // savedInstanceState is given to the holder here, before the settings and client are set.
        webViewCache.attachWebView(webView, savedInstanceState)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = skyflagWebViewClient(this)
        binding!!.retryButton.setOnClickListener { webView.reload() }
        // Tied to the view's lifecycle, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { renderState() }
        binding!!.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        val model = viewModel
        // Runs in viewModelScope, so it outlives view re-creation, and every onViewCreated starts
        // another load.
        model.viewModelScope.launch { model.load() }
    }
}
