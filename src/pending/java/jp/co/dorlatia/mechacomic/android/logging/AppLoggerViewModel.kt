/*
 * Implements WebViewController by passing each call, with its arguments unchanged, to the injected
 * WebViewController. It keeps no state and adds no logic of its own, so every effect, and any
 * exception thrown, comes from the delegate.
 */
package jp.co.dorlatia.mechacomic.android.logging

import android.app.Application
import android.webkit.WebView
import android.webkit.WebViewClient
import javax.inject.Inject
import unnamed.LogSource
import unnamed.SharedStateSender
import unnamed.ViewModel
import unnamed.WebCallback
import unnamed.WebListener
import unnamed.WebViewController

/**
 * ViewModel that forwards every logging call to the injected logger.
 */
class AppLoggerViewModel @Inject constructor(private val logger: WebViewController) : ViewModel(), WebViewController {
    override fun setCookie(name: String, value: String) {
        logger.setCookie(name, value)
    }

    override fun loadUrl(url: String) {
        logger.loadUrl(url)
    }

    override fun logEvent(app: LogSource) {
        logger.logEvent(app)
    }

    override fun logScreen(app: LogSource) {
        logger.logScreen(app)
    }

    override fun logClick(app: LogSource) {
        logger.logClick(app)
    }

    override fun logImpression(app: LogSource) {
        logger.logImpression(app)
    }

    override fun logPurchase(app: LogSource) {
        logger.logPurchase(app)
    }

    /**
     * The application and the sender are passed through as given; the delegate alone decides what
     * initialization does.
     */
    override fun initialize(app: Application, providerFactory: SharedStateSender) {
        logger.initialize(app, providerFactory)
    }

    /**
     * The view and client are forwarded as given; nothing is attached to the WebView here.
     */
    override fun setWebClient(view: WebView, client: WebViewClient) {
        logger.setWebClient(view, client)
    }

    override fun setListener(listener: WebListener) {
        logger.setListener(listener)
    }

    override fun logAction(app: LogSource) {
        logger.logAction(app)
    }

    override fun setCallback(callback: WebCallback) {
        logger.setCallback(callback)
    }
}
