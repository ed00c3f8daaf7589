package jp.co.dorlatia.mechacomic.android.beginner.ui

import jp.co.dorlatia.mechacomic.android.element.models.WebRequestInfo

/**
 * What the first-run guide's web view shows: nothing yet, or the page at [Success.url], requested
 * with the app's headers ([Success.webRequestInfo]).
 */
sealed interface WebViewUiState {
    data object Loading : WebViewUiState

    data class Success(val url: String, val webRequestInfo: WebRequestInfo) : WebViewUiState
}
