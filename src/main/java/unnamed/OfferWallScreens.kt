package unnamed

import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavArgs
import dagger.hilt.android.lifecycle.withCreationCallback
import jp.co.dorlatia.mechacomic.android.element.models.LoginState
import jp.co.dorlatia.mechacomic.android.mychips.ui.MyChipsComposeViewModel
import jp.co.dorlatia.mechacomic.android.offerwallportal.ui.OfferWallPortalComposeViewModel

/** An offerwall page: the URL it opens. */
data class OfferWallUiState(val startUrl: String) {
    companion object {
        val EMPTY = OfferWallUiState("")
    }
}

/** The MyChips offerwall (Safe Args' shape): its URL. */
data class MyChipsArgs(val url: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = MyChipsArgs(requireNotNull(bundle.getString("url")) { "Required argument \"url\" is missing" })
    }
}

/** The offerwall portal (Safe Args' shape): its URL. */
data class OfferWallPortalComposeFragmentArgs(val url: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) =
            OfferWallPortalComposeFragmentArgs(requireNotNull(bundle.getString("url")) { "Required argument \"url\" is missing" })
    }
}

@Composable
fun MyChipsScreen(args: MyChipsArgs) {
    val owner = requireNotNull(LocalViewModelStoreOwner.current)
    val viewModel: MyChipsComposeViewModel = viewModel(
        viewModelStoreOwner = owner,
        extras = (owner as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
            .withCreationCallback<MyChipsComposeViewModel.Factory> { it.create(args.url) },
    )
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    OfferWallPage(state.startUrl)
}

/**
 * The offerwall portal; [onLink] decides the page's links: true when the app opened them, false
 * to let the page load them.
 */
@Composable
fun RequestOfferWallScreen(url: String, loginState: LoginState, appLogger: AppLogger, onLink: (Uri) -> Boolean = { false }) {
    val owner = requireNotNull(LocalViewModelStoreOwner.current)
    val viewModel: OfferWallPortalComposeViewModel = viewModel(
        viewModelStoreOwner = owner,
        extras = (owner as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
            .withCreationCallback<OfferWallPortalComposeViewModel.Factory> { it.create(url, loginState, appLogger) },
    )
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    OfferWallPage(state.startUrl, onLink)
}

/** The offerwall's site in a WebView; it opens once the URL is known. [onLink] may take its links. */
@Composable
private fun OfferWallPage(url: String, onLink: (Uri) -> Boolean = { false }) {
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                settings.javaScriptEnabled = true
                webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?) =
                        request?.url?.let(onLink) ?: false
                }
            }
        },
        update = { webView -> if (url.isNotEmpty() && webView.url != url) webView.loadUrl(url) },
        modifier = Modifier.fillMaxSize(),
    )
}
