package unnamed

import android.annotation.SuppressLint
import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import dagger.hilt.android.lifecycle.withCreationCallback
import jp.co.dorlatia.mechacomic.android.viewer.ui.ViewerComposeFragment
import jp.co.dorlatia.mechacomic.android.viewer.ui.ViewerComposeViewModel

/**
 * The Compose viewer: a WebView showing the download of the chapter or volume the arguments name.
 * Its links go to the fragment's router, as in the WebView viewer.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun ViewerComposeScreen(fragment: ViewerComposeFragment) {
    val args = fragment.args
    val viewModel = viewModel<ViewerComposeViewModel>(
        viewModelStoreOwner = fragment,
        extras = fragment.defaultViewModelCreationExtras.withCreationCallback<ViewerComposeViewModel.Factory> {
            it.create(args.bookId, args.firstChapter, args.volumeId, args.sampleVolumeId, args.viewerToast)
        },
    )
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    AndroidView(
        modifier = Modifier.fillMaxSize(),
        factory = { context ->
            WebView(context).apply {
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                webViewClient = ViewerWebViewClient(fragment.viewerState, args.bookId, args.firstChapter?.id)
            }
        },
        update = { webView -> PageErrorHandler(webView).handle(state) },
    )
}
