/*
 * Sends a password update through AccountApiClient and always returns an EditPasswordResult,
 * turning a thrown failure into an Error result.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.EditPasswordResult
import jp.co.dorlatia.mechacomic.android.element.models.Passwords
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching

class EditPasswordUseCase(val repository: AccountApiClient) {
    /**
     * A successful call's result is passed through unchanged.
     */
    suspend fun updatePassword(password: Passwords): EditPasswordResult =
        suspendRunCatching {
            repository.updatePassword(password)
        }
            .fold(
                onSuccess = { it },
                onFailure = { EditPasswordResult.Error(it) },
            )
}
