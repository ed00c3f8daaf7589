/*
 * Closed set of password-change outcomes: either success, or an error that keeps the throwable.
 */
package jp.co.dorlatia.mechacomic.android.models

sealed interface EditPasswordResult {
    data object Success : EditPasswordResult
    data class Error(val throwable: Throwable) : EditPasswordResult
}
