package jp.co.dorlatia.mechacomic.android.webview.ui

import androidx.lifecycle.ViewModel
import jp.co.dorlatia.mechacomic.android.element.models.AppInfo

/**
 * The in-app web page of the Compose screen: the page its arguments name, under its header title.
 */
class WebViewComposeViewModel(
    path: String?,
    url: String?,
    val headerTitle: String?,
    appInfo: AppInfo,
) : ViewModel() {
    val url: String = webUrl(path, url)
    val headers: Map<String, String> = webHeaders(appInfo)

    /** The screen's arguments go in through this factory (an assisted view model). */
    fun interface Factory {
        fun create(path: String?, url: String?, headerTitle: String?): WebViewComposeViewModel
    }
}
