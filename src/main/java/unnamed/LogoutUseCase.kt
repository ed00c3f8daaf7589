/*
 * Returns the client's LogoutResult as is, or a LogoutResult.Error wrapping the failure if the
 * logout call throws.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.LogoutResult
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching

class LogoutUseCase(val repository: AccountApiClient) {
    suspend fun logout(): LogoutResult =
        suspendRunCatching {
            repository.logout()
        }.fold(
            onSuccess = { it },
            onFailure = { LogoutResult.Error(it) },
        )
}
