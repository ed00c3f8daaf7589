package jp.co.dorlatia.mechacomic.android.webview.ui

import androidx.lifecycle.ViewModel
import jp.co.dorlatia.mechacomic.android.element.models.AppInfo
import jp.co.dorlatia.mechacomic.android.element.models.WebRequestInfo
import jp.co.dorlatia.mechacomic.android.element.models.toHeaderMap
import unnamed.BackendUrls

/**
 * The in-app web page: a full URL, or a path on the web site, loaded with the app's headers (the
 * device facts of [appInfo], as the API requests send them).
 */
class WebViewViewModel(private val appInfo: AppInfo) : ViewModel() {
    val headers: Map<String, String>
        get() = webHeaders(appInfo)

    fun url(path: String?, url: String?): String = webUrl(path, url)
}

/** A path (like "/help") is taken on the web site; a full URL wins over it. */
internal fun webUrl(path: String?, url: String?): String =
    BackendUrls.resolve(url ?: ("https://comics.example" + (path ?: "/")))

internal fun webHeaders(appInfo: AppInfo): Map<String, String> =
    WebRequestInfo("", appInfo.osVer, appInfo.appVer, appInfo.modelName, appInfo.deviceId, "").toHeaderMap()
