package jp.co.dorlatia.mechacomic.android.webview.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import timber.log.Timber
import unnamed.BackendUrls
import unnamed.DeepLinkDestination
import unnamed.DeepLinks
import unnamed.NoDeepLinkDestination
import unnamed.ScreenDestination
import unnamed.ScreenRoute

/**
 * The in-app web page's WebView client, as the first commit's FragmentWebViewClient serves
 * WebViewFragment and its PageLoadWebViewClient (kind 2) the Compose page:
 * - a link of the app (see [DeepLinks]) goes to [onAppLink], which opens its screen, and is not
 *   loaded in the view; a repeat of it within half a second is dropped;
 * - with [onSitePage], a link to the store's site (the reader host) goes there instead;
 * - with [openOutside], a link to a host that is not the app's leaves the app (the browser, or what
 *   else takes it); any other link loads in the view.
 *
 * Each page start and each intercepted link clears the failure; a lost connection, an HTTP error of
 * the page itself (not of an image or script) or an SSL error marks the page failed. [onLoaded]
 * hears, as each page ends, its title and whether it failed.
 */
internal class WebPageClient(
    private val onAppLink: (DeepLinkDestination) -> Boolean,
    private val onSitePage: ((String) -> Unit)? = null,
    private val openOutside: Boolean = false,
    private val onStarted: () -> Unit = {},
    private val onLoaded: (title: String?, failed: Boolean) -> Unit,
) : WebViewClient() {
    private var failed = false

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        failed = false
        val url = request.url
        if (onSitePage != null && url.toString().startsWith(BackendUrls.resolve("https://reader.example"))) {
            onSitePage.invoke(url.toString())
            return true
        }
        val link = DeepLinks.resolveUri(url, 500L)
        if (link != null) return link == NoDeepLinkDestination || onAppLink(link)
        if (!openOutside || DeepLinks.toExternalLink(url) == null) return false
        return try {
            view.context.startActivity(Intent(Intent.ACTION_VIEW, url).addCategory(Intent.CATEGORY_BROWSABLE))
            true
        } catch (e: ActivityNotFoundException) {
            // Nothing takes it outside: the view loads it.
            Timber.w(e, "No activity found for %s", url)
            false
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        failed = false
        onStarted()
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        onLoaded(view?.title, failed)
    }

    /** Only a lost connection marks the page failed; other network errors leave it as it is. */
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        if (error?.description?.contains("ERR_INTERNET_DISCONNECTED") == true) failed = true
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        super.onReceivedHttpError(view, request, errorResponse)
        if (request?.isForMainFrame == true) failed = true
    }

    /** The base client cancels the load. */
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        super.onReceivedSslError(view, handler, error)
        failed = true
    }
}

/** A link to the account's login or registration, after which the app may lead back to its page. */
internal val DeepLinkDestination.isAccountLink: Boolean
    get() = (this as? ScreenDestination)?.route in listOf(ScreenRoute.LOGIN_MECHA_ACCOUNT, ScreenRoute.REGISTER_MECHA_ACCOUNT)
