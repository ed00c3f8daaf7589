/*
 * Result of a password change: success, or failure carrying the thrown error.
 */
package jp.co.dorlatia.mechacomic.android.element.models

sealed interface EditPasswordResult {
    data object Success : EditPasswordResult

    data class Error(val throwable: Throwable) : EditPasswordResult
}
