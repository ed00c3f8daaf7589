/*
 * Shows the viewer screen for the fragment it is given. It gets its ViewModel from the fragment's
 * store through a Hilt creation callback fed the navigation arguments, collects the ViewModel's UI
 * state, and lays out a title bar over a WebView. The WebView is built once, with a
 * ViewerWebViewClient that reports each page start and finish to the ViewModel and shares a saved
 * colophon-reload flag. The router receives both the WebView and that client. Back and close go
 * through the WebView's history or the router, and an opening toast is laid over the content.
 */
package unnamed

import android.annotation.SuppressLint
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import dagger.hilt.android.lifecycle.withCreationCallback
import jp.co.dorlatia.mechacomic.android.element.models.ViewerToast
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import jp.co.dorlatia.mechacomic.android.viewer.ui.ViewerComposeFragment
import jp.co.dorlatia.mechacomic.android.viewer.ui.ViewerComposeViewModel
import kotlinx.coroutines.delay

/**
 * The Compose viewer: under a title bar (the page's title, back, close), a WebView showing the
 * download of the chapter or volume the arguments name, requested with the app's headers, a
 * loading bar while a page loads, and the toast the viewer was opened with. Back goes back in the
 * page's history, else closes the viewer. Its links go to the fragment's router, as in the WebView
 * viewer, which also tracks the WebView.
 */
@SuppressLint("SetJavaScriptEnabled")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ViewerComposeScreen(fragment: ViewerComposeFragment) {
    val args = fragment.args
    // Scoped to the fragment, so recompositions reuse one instance. The creation callback runs
    // only when the store has no instance yet, so create receives the arguments of that first
    // creation.
    val viewModel = viewModel<ViewerComposeViewModel>(
        viewModelStoreOwner = fragment,
        extras = fragment.defaultViewModelCreationExtras.withCreationCallback<ViewerComposeViewModel.Factory> {
            it.create(args.bookId, args.firstChapter, args.volumeId, args.sampleVolumeId, args.viewerToast)
        },
    )
    // Collection pauses while the lifecycle is below STARTED. This state drives the title, the
    // loading bar, the toast and the error handler.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val router = fragment.viewerState
    // The Saver keeps only the pending flag, so a reload requested before recreation still fires
    // on the next page finish. The same instance is shared with the client built below.
    val colophonReload = rememberSaveable(saver = Saver({ it.pending }, { ViewerWebViewClient.ColophonReload(it) })) {
        ViewerWebViewClient.ColophonReload()
    }
    // Stays null until the AndroidView factory runs, and until then back falls through to close.
    var webView by remember { mutableStateOf<WebView?>(null) }
    // Close is sent to the router as a CloseState link (four nulls and 31), together with the book
    // id and the first chapter's id, or null when there is no first chapter.
    val close = { router.handleLink(CloseState(null, null, null, null, 31), args.bookId, args.firstChapter?.id) }
    // goBack returns Unit, which is never null, so ?: calls close only when there is no WebView or
    // it cannot go back.
    val back = { webView?.takeIf { it.canGoBack() }?.goBack() ?: close() }
    // Gives the system back key the same behaviour as the title bar's back button.
    BackHandler { back() }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(state.title, maxLines = 1, overflow = TextOverflow.Ellipsis) },
                navigationIcon = { TextButton(onClick = { back() }) { Text(stringResource(R.string.book_back)) } },
                actions = { TextButton(onClick = { close() }) { Text(stringResource(R.string.close_dialog)) } },
            )
        },
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            // factory runs once per AndroidView, so settings, client and router attachment are set
            // up once. update runs at first and again whenever the state it reads changes.
            AndroidView(
                modifier = Modifier.fillMaxSize(),
                factory = { context ->
                    WebView(context).apply {
                        // Needed so the client's evaluateJavascript call for the colophon reload
                        // can run.
                        settings.javaScriptEnabled = true
                        settings.domStorageEnabled = true
                        // Pinch zoom stays enabled while the on-screen zoom buttons are hidden.
                        settings.builtInZoomControls = true
                        settings.displayZoomControls = false
                        // Inside apply, title is this WebView's current title, sent with the
                        // started or finished flag.
                        val client = ViewerWebViewClient(router, args.bookId, args.firstChapter?.id, { viewModel.onPageLoading(it, title) }, colophonReload)
                        webViewClient = client
                        // The logger takes the WebView once its client is set.
                        router.attachWebView(this, client)
                        // Assigning this state lets back and close reach the WebView.
                        webView = this
                    }
                },
                update = { PageErrorHandler(it).handle(state) },
            )
            // Drawn inside the Box, so the bar overlays the top of the WebView instead of pushing
            // it down.
            if (state.loadingState.isInProgress()) LinearProgressIndicator(Modifier.fillMaxWidth())
            // Placed last, so it draws above the WebView and the loading bar.
            ViewerToastHost(state.toast)
        }
    }
}

/** The toast the viewer was opened with: the free charge registered, shown a short or a longer while. */
@Composable
private fun ViewerToastHost(toast: ViewerToast?) {
    // Null and every other toast kind show nothing.
    if (toast !is ViewerToast.RegisterFreeCharge) return
    // Keyed by toast, so a new toast starts out shown, and a dismissed one stays hidden after
    // recreation.
    var shown by rememberSaveable(toast) { mutableStateOf(true) }
    LaunchedEffect(toast) {
        // For example, a short toast hides after 2000 ms and any other after 3500 ms.
        delay(if (toast.isShort) 2000L else 3500L)
        shown = false
    }
    if (!shown) return
    Box(Modifier.fillMaxSize().padding(bottom = 32.dp), contentAlignment = Alignment.BottomCenter) {
        Text(
            stringResource(R.string.viewer_toast_register_free_charge),
            Modifier.background(Color(0xCC000000), RoundedCornerShape(8.dp)).padding(16.dp, 8.dp),
            color = Color.White,
        )
    }
}
