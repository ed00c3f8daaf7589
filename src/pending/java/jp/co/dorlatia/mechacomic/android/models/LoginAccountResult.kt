/*
 * Lists the login outcomes: account switched, logged in, an API error message, a thrown error, or
 * a verified registration status.
 */
package jp.co.dorlatia.mechacomic.android.models

sealed interface LoginAccountResult {
    data object Switched: LoginAccountResult
    data object LoggedIn: LoginAccountResult
    data class ApiError(val errorMessage: String) : LoginAccountResult
    data class Error(val throwable: Throwable) : LoginAccountResult
    data class Verified(
        val status: MechaAccountRegisterStatus
    ) : LoginAccountResult
}
