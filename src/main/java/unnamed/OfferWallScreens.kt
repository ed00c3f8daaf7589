package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavArgs
import dagger.hilt.android.lifecycle.withCreationCallback
import jp.co.dorlatia.mechacomic.android.element.models.LoginState
import jp.co.dorlatia.mechacomic.android.element.models.toHeaderMap
import timber.log.Timber
import jp.co.dorlatia.mechacomic.android.mychips.ui.MyChipsComposeViewModel
import jp.co.dorlatia.mechacomic.android.offerwallportal.ui.OfferWallPortalComposeViewModel

/** What a web page is to do once: load a URL, or reload. */
sealed interface WebViewEffect {
    data class LoadUrl(val url: String) : WebViewEffect

    data object Reload : WebViewEffect
}

/** A page's saved WebView state (its history and position), kept while its view is re-created. */
class WebViewState(val bundle: Bundle)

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
    val context = LocalContext.current
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { viewModel.onResume() }
    // The page opens with the app's headers; an intent link opens its app (the page reloads when
    // the user comes back), and a mychips link is the page's own.
    OfferWallPage(state.startUrl.orEmpty(), state.requestInfo.toHeaderMap(), state.webViewEffect, viewModel::consumeWebViewEffect) { link ->
        when (link.scheme?.lowercase()) {
            "mychips" -> true
            "intent" -> {
                runCatching {
                    val intent = Intent.parseUri(link.toString(), Intent.URI_INTENT_SCHEME).apply {
                        addCategory(Intent.CATEGORY_BROWSABLE)
                        component = null
                        selector = null
                    }
                    context.startActivity(intent)
                    viewModel.reserveReloadOnNextResume()
                }.onFailure { Timber.w(it, "No activity for %s", link) }.isSuccess
            }
            else -> false
        }
    }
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
    OfferWallPage(state.startUrl.orEmpty(), onLink = onLink)
}

/**
 * The offerwall's site in a WebView; it opens once the URL is known, with [headers]. [effect] is
 * carried out once (then [onEffectDone]); [onLink] may take the page's links.
 */
@Composable
private fun OfferWallPage(
    url: String,
    headers: Map<String, String> = emptyMap(),
    effect: WebViewEffect? = null,
    onEffectDone: () -> Unit = {},
    onLink: (Uri) -> Boolean = { false },
) {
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
        update = { webView ->
            if (url.isNotEmpty() && webView.url == null) webView.loadUrl(url, headers)
            when (effect) {
                WebViewEffect.Reload -> webView.reload()
                is WebViewEffect.LoadUrl -> webView.loadUrl(effect.url, headers)
                null -> return@AndroidView
            }
            onEffectDone()
        },
        modifier = Modifier.fillMaxSize(),
    )
}
