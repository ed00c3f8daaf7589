/*
 * Shows the Skyflag offerwall in a WebView, under a back bar, with its own loading and error
 * overlays. The entry point builds the page's view model with the page URL and passes on a
 * callback that stores the pending chapter in the shared view model. The WebView's client tracks
 * loading and main-frame failure as local state. It resolves each link through DeepLinks and lets
 * the navigator open any match. The view model gets the WebView and client when they are made and
 * keeps the saved WebView state on release, so a recreated WebView can restore it.
 */
package jp.co.dorlatia.mechacomic.android.skyflag.ui

import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import dagger.hilt.android.lifecycle.withCreationCallback
import jp.co.dorlatia.mechacomic.android.R
import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel
import jp.co.dorlatia.mechacomic.android.element.models.PendingChapter
import jp.co.dorlatia.mechacomic.android.element.models.toHeaderMap
import unnamed.DeepLinks
import unnamed.ItemFilter2
import unnamed.NoDeepLinkDestination
import unnamed.SkyflagFragmentArgs
import unnamed.WebViewState
import unnamed.BackTopBar
import unnamed.ListError

/**
 * The Skyflag offerwall's Compose page: its view model is made with the page's URL, and an app
 * link of the offerwall hands the chapter being bought (the screen's pendingChapter) to the
 * shared view model before the app's navigator opens it.
 */
@Composable
fun SkyflagComposePage(args: SkyflagFragmentArgs, sharedViewModel: AppSharedViewModel, navigator: ItemFilter2, onBack: () -> Unit) {
    // A view-model store owner must be present. A null owner throws here.
    val owner = requireNotNull(LocalViewModelStoreOwner.current)
    // The owner's default extras get a Hilt creation callback, so the assisted factory receives
    // this page's URL. The view model is created with it only the first time in this store.
    val viewModel: SkyflagComposeViewModel = viewModel(
        viewModelStoreOwner = owner,
        extras = (owner as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
            .withCreationCallback<SkyflagComposeViewModel.Factory> { it.create(args.url) },
    )
    // onResult writes the chapter into the shared view model before any link is opened.
    SkyflagScreen(navigator, args.pendingChapter, { sharedViewModel.setPendingChapter(it) }, onBack, viewModel)
}

/**
 * The title bar (back), the page with the app's headers (its WebView handed to the logger), a
 * loading indicator while a page loads, and a failed main page's error with its retry.
 */
@Composable
private fun SkyflagScreen(
    navigator: ItemFilter2,
    pendingChapter: PendingChapter?,
    onResult: (PendingChapter) -> Unit,
    onBack: () -> Unit,
    viewModel: SkyflagComposeViewModel,
) {
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    // These three values are plain Compose state set from the WebView callbacks. They are not kept
    // in the view model.
    var loading by remember { mutableStateOf(false) }
    var failed by remember { mutableStateOf(false) }
    var page by remember { mutableStateOf<WebView?>(null) }
    Scaffold(topBar = {
        BackTopBar(stringResource(R.string.store_skyflag), onBack)
    }) { padding ->
        Box(Modifier.padding(padding).fillMaxSize()) {
            AndroidView(
                factory = { context ->
                    WebView(context).apply {
                        settings.javaScriptEnabled = true
                        val client = object : WebViewClient() {
                            // Each new page clears an earlier failure and shows the spinner.
                            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                                failed = false
                                loading = true
                            }

                            override fun onPageFinished(view: WebView?, url: String?) {
                                loading = false
                            }

                            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                                // Only main-frame errors mark the page failed. Errors in images or
                                // scripts are ignored.
                                if (request?.isForMainFrame == true) failed = true
                            }

                            override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                                // HTTP errors follow the same main-frame rule.
                                if (request?.isForMainFrame == true) failed = true
                            }

                            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                                // A URL that DeepLinks cannot resolve returns false, and the
                                // WebView loads it itself.
                                val target = request?.url?.let { DeepLinks.resolveUri(it, 500L) } ?: return false
                                pendingChapter?.let(onResult)
                                // Any resolved link first hands over the pending chapter, if there
                                // is one. NoDeepLinkDestination is then consumed without opening
                                // anything.
                                if (target == NoDeepLinkDestination) return true
                                // Otherwise the navigator's result decides whether the WebView
                                // loads the link itself.
                                return navigator.test(target, null)
                            }
                        }
                        webViewClient = client
                        viewModel.attachWebView(this, client)
                        // A state saved at an earlier release is restored into the new WebView.
                        state.webViewState?.let { restoreState(it.bundle) }
                        // Kept so the error's retry can reload this WebView.
                        page = this
                    }
                },
                update = { webView ->
                    if (state.currentDisplay.isNotEmpty() && webView.url == null) {
                        webView.loadUrl(state.currentDisplay, state.request.toHeaderMap())
                    }
                },
                onRelease = { webView -> viewModel.updateWebViewState(WebViewState(Bundle().also { webView.saveState(it) })) },
                modifier = Modifier.fillMaxSize(),
            )
            if (failed) {
                // Retry reloads the current page, and does nothing if no WebView has been made
                // yet.
                ListError { page?.reload() }
            }
            if (loading) CircularProgressIndicator(Modifier.align(Alignment.Center))
        }
    }
}
