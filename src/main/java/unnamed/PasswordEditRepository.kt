/*
 * Runs the account client's password change and turns any failure that suspendRunCatching catches
 * into an EditPasswordResult.Error value instead of a thrown exception.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.EditPasswordResult
import jp.co.dorlatia.mechacomic.android.element.models.Passwords
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching

class PasswordEditRepository(
    private val accountApiClient: AccountApiClient,
) {
    suspend fun editPassword(
        oldPassword: String,
        passwords: Passwords,
    ) = suspendRunCatching {
        accountApiClient.editPassword(oldPassword, passwords)
    }.getOrElse {
        EditPasswordResult.Error(it)
    }
}
