package jp.co.dorlatia.mechacomic.android.beginner.ui

/**
 * What the first-run guide's web view shows: nothing yet, or the page at [Success.url].
 */
sealed interface WebViewUiState {
    data object Loading : WebViewUiState

    data class Success(val url: String) : WebViewUiState
}
