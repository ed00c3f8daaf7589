/*
 * Registers an account through the API client and folds the outcome into a RegisterAccountResult,
 * so that failures caught by suspendRunCatching become Error values.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.RegisterAccountResult
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching

class AccountRegistrar(private val repository: AccountApiClient) {
    suspend fun registerAccount(
        id: String,
        name: String,
        password: String,
        passwordConfirm: String,
    ): RegisterAccountResult {
        return suspendRunCatching<RegisterAccountResult> {
            // name is the registration mail's token.
            repository.registerAccount(
                token = name,
                password = password,
                passwordConfirm = passwordConfirm
            )
            // This is reached only when the API call returns normally, and it echoes the caller's
            // id, name and password.
            RegisterAccountResult.Registered(id, name, password)
        }.getOrElse { RegisterAccountResult.Error(it) }
    }
}
