package jp.co.dorlatia.mechacomic.android.webview.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback

/**
 * A web page in the app under its header title ("path", "url" and "headerTitle" arguments).
 */
@AndroidEntryPoint
class WebViewComposeFragment : Hilt_WebViewComposeFragment() {
    private val viewModel: WebViewComposeViewModel by viewModels(
        extrasProducer = {
            val args = requireArguments()
            defaultViewModelCreationExtras.withCreationCallback<WebViewComposeViewModel.Factory> {
                it.create(args.getString("path"), args.getString("url"), args.getString("headerTitle"))
            }
        },
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = content {
        Column(Modifier.fillMaxSize()) {
            viewModel.headerTitle?.let { Text(it, Modifier.padding(16.dp)) }
            AndroidView(
                factory = { WebView(it).apply { webViewClient = WebViewClient(); loadUrl(viewModel.url, viewModel.headers) } },
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}
