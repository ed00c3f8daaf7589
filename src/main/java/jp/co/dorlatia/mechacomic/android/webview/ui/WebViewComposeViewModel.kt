package jp.co.dorlatia.mechacomic.android.webview.ui

import androidx.lifecycle.ViewModel
import jp.co.dorlatia.mechacomic.android.element.models.toHeaderMap
import unnamed.WebRequestInfoSource

/**
 * The in-app web page of the Compose screen: the page its arguments name, under its header title.
 */
class WebViewComposeViewModel(
    path: String?,
    url: String?,
    val headerTitle: String?,
    requestInfoSource: WebRequestInfoSource,
) : ViewModel() {
    val url: String = webUrl(path, url)
    val headers: Map<String, String> = requestInfoSource.current().toHeaderMap()

    /** The screen's arguments go in through this factory (an assisted view model). */
    fun interface Factory {
        fun create(path: String?, url: String?, headerTitle: String?): WebViewComposeViewModel
    }
}
