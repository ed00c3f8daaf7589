/*
 * Closed set of email-change outcomes: a message sent to an address, the email verified, or a
 * failure that keeps its throwable.
 */
package jp.co.dorlatia.mechacomic.android.models

sealed interface EditEmailResult {
    data class SentEmail(val email: String) : EditEmailResult
    data object VerifiedEmail : EditEmailResult
    data class Error(val throwable: Throwable) : EditEmailResult
}
