/*
 * Purchase outcome: a stateless success, or an error wrapping the throwable.
 */
package jp.co.dorlatia.mechacomic.android.element.models

sealed interface ShortDramaEpisodePurchaseResult {
    data object Success: ShortDramaEpisodePurchaseResult
    data class Error(val throwable: Throwable): ShortDramaEpisodePurchaseResult
}
