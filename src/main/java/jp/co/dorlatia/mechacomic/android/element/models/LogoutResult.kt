/*
 * Logout outcome: a Success singleton, or Error wrapping the thrown cause.
 */
package jp.co.dorlatia.mechacomic.android.element.models

sealed interface LogoutResult {
    data object Success: LogoutResult
    data class Error(val throwable: Throwable): LogoutResult
}
