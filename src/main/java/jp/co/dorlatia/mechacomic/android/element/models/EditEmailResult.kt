/*
 * Result of an email change: already verified, confirmation sent to an address, or failed.
 */
package jp.co.dorlatia.mechacomic.android.element.models

sealed interface EditEmailResult {
    data object VerifiedEmail : EditEmailResult

    data class SentEmail(
        val email: String,
    ) : EditEmailResult

    data class Error(val throwable: Throwable) : EditEmailResult
}
