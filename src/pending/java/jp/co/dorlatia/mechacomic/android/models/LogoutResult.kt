/*
 * Reports a logout as either success or an error carrying its cause.
 */
package jp.co.dorlatia.mechacomic.android.models

sealed interface LogoutResult {
    data object Success : LogoutResult
    data class Error(val throwable: Throwable) : LogoutResult
}
