/*
 * Login attempt outcome: two success cases, a verified account status, or failure as a throwable
 * or API message.
 */
package jp.co.dorlatia.mechacomic.android.element.models

sealed interface LoginAccountResult {
    data object LoggedIn: LoginAccountResult
    data object Switched: LoginAccountResult
    data class Verified(val status: MechaAccountRegisterStatus): LoginAccountResult
    data class Error(val throwable: Throwable): LoginAccountResult
    data class ApiError(val errorMessage: String): LoginAccountResult
}
