package jp.co.dorlatia.mechacomic.android.ui.view

/**
 * What a web screen's state asks its WebView to do once: reload the page, or load another URL.
 * The screen hands the effect back to its view model when done, which clears it.
 */
sealed interface MechaWebViewEffect {
    data object Reload : MechaWebViewEffect

    data class LoadUrl(val url: String) : MechaWebViewEffect
}
