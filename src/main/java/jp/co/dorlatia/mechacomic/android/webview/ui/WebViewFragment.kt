package jp.co.dorlatia.mechacomic.android.webview.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel
import unnamed.AppLogger
import unnamed.ItemFilter2
import unnamed.WebBrowserViewBinding

/**
 * A web page in the app (its "path" or "url" argument) in the older form, under a toolbar with the
 * "headerTitle" argument or else the page's title. A link of the app opens its screen through
 * [factory] (the login's and the registration's keep this page as the pending URL); other links
 * load in the page. A failed page shows its error with a retry; back, from the toolbar or the
 * system, first walks the page's history.
 */
@AndroidEntryPoint
class WebViewFragment : Hilt_WebViewFragment() {
    /** The app's link navigator (the activity's). */
    lateinit var factory: ItemFilter2

    /** Tracks the page's views. */
    lateinit var bridge: AppLogger

    private val viewModel: WebViewViewModel by viewModels()

    private val appSharedViewModel: AppSharedViewModel by activityViewModels()

    private var binding: WebBrowserViewBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            val webView = binding?.webView
            if (webView != null && webView.canGoBack()) {
                webView.goBack()
            } else {
                isEnabled = false
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        val url = viewModel.url(args.getString("path"), args.getString("url"))
        val binding = WebBrowserViewBinding.inflate(inflater, container, false).also { this.binding = it }
        binding.toolbar.title = args.getString("headerTitle")
        binding.toolbar.setNavigationOnClickListener {
            if (binding.webView.canGoBack()) binding.webView.goBack() else findNavController().navigateUp()
        }
        binding.retryButton.setOnClickListener { this.binding?.webView?.reload() }
        val client = WebPageClient(
            onAppLink = {
                if (it.isAccountLink) appSharedViewModel.openUrl(url)
                factory.test(it, null)
            },
            onStarted = { this.binding?.loadingView?.visibility = View.VISIBLE },
            onLoaded = { title, failed ->
                this.binding?.let {
                    it.loadingView.visibility = View.GONE
                    it.errorView.visibility = if (failed) View.VISIBLE else View.GONE
                    // A title given in the arguments wins over the page's.
                    it.toolbar.title = args.getString("headerTitle") ?: title
                }
            },
        )
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = client
        bridge.attachWebView(binding.webView, client)
        binding.webView.loadUrl(url, viewModel.headers)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
