package jp.co.dorlatia.mechacomic.android.webview.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

/**
 * A web page in the app (its "path" or "url" argument); links open in the same view.
 */
@AndroidEntryPoint
class WebViewFragment : Hilt_WebViewFragment() {
    private val viewModel: WebViewViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        return WebView(requireContext()).apply {
            webViewClient = WebViewClient()
            loadUrl(viewModel.url(args.getString("path"), args.getString("url")), viewModel.headers)
        }
    }
}
