package jp.co.dorlatia.mechacomic.android.gift.description.ui

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import jp.co.dorlatia.mechacomic.android.R
import unnamed.GiftDescriptionInitialState

/**
 * The gift description page ([url]) in a WebView with JavaScript on; a loading line shows until the
 * page has finished. A link back to the app's gift list returns to it.
 */
@Composable
fun GiftDescriptionScreen(
    viewUiState: State<Any>,
    onShowGiftListPage: () -> Unit,
    url: String = "",
    onPageFinished: () -> Unit = {},
) {
    Box(Modifier.fillMaxSize()) {
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    settings.javaScriptEnabled = true
                    webViewClient = object : WebViewClient() {
                        override fun onPageFinished(view: WebView?, url: String?) = onPageFinished()

                        @Deprecated("Deprecated in Java")
                        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                            if (url?.startsWith("native://gifts") != true) return false
                            onShowGiftListPage()
                            return true
                        }
                    }
                    loadUrl(url)
                }
            },
            modifier = Modifier.fillMaxSize(),
        )
        if (viewUiState.value == GiftDescriptionInitialState) {
            Text(stringResource(R.string.p8_loading), Modifier.align(Alignment.Center))
        }
    }
}
