/*
 * Closed set of account-registration outcomes, where each success case carries one more field than
 * the case before it.
 */
package jp.co.dorlatia.mechacomic.android.models

sealed interface RegisterAccountResult {
    data class SentEmail(val email: String) : RegisterAccountResult
    data class VerifiedEmail(val email: String, val token: String) : RegisterAccountResult
    data class Registered(val email: String, val token: String, val password: String) :
        RegisterAccountResult

    /**
     * The failure case holds the thrown error instead of any account fields.
     */
    data class Error(val throwable: Throwable) : RegisterAccountResult
}
