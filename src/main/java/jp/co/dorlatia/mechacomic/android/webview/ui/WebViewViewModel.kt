package jp.co.dorlatia.mechacomic.android.webview.ui

import androidx.lifecycle.ViewModel
import jp.co.dorlatia.mechacomic.android.element.models.toHeaderMap
import unnamed.BackendUrls
import unnamed.WebRequestInfoSource

/**
 * The in-app web page: a full URL, or a path on the web site, loaded with the app's headers (the
 * device facts and the access token, as the API requests and the store's other web pages send them).
 */
class WebViewViewModel(private val requestInfoSource: WebRequestInfoSource) : ViewModel() {
    val headers: Map<String, String>
        get() = requestInfoSource.current().toHeaderMap()

    fun url(path: String?, url: String?): String = webUrl(path, url)
}

/** A path (like "/help" or "guide/coins") is taken on the web site; a full URL wins over it. */
internal fun webUrl(path: String?, url: String?): String =
    BackendUrls.resolve(url ?: ("https://comics.example/" + path.orEmpty().removePrefix("/")))
