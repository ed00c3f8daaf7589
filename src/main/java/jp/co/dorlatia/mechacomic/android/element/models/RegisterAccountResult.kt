/*
 * Models the outcomes of account registration, each implementation carrying the data known at its
 * step.
 */
package jp.co.dorlatia.mechacomic.android.element.models

/**
 * The interface is not sealed, so a when over it needs an else branch.
 */
interface RegisterAccountResult {
    data class Error(val throwable: Throwable) : RegisterAccountResult
    data class SentEmail(val email: String) : RegisterAccountResult
    data class VerifiedEmail(val email: String, val token: String) : RegisterAccountResult
    data class Registered(
        val email: String,
        val token: String,
        val password: String
    ) : RegisterAccountResult
}
