package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.EditPasswordResult
import jp.co.dorlatia.mechacomic.android.element.models.Passwords

internal suspend fun editPasswordCoroutine(
    repository: AccountApiClient,
    token: String,
    passwords: Passwords
): EditPasswordResult {
    repository.resetPassword(token, passwords.newPassword, passwords.confirmPassword)
    // Success is returned whenever resetPassword returns, and any exception it throws reaches the
    // caller unchanged.
    return EditPasswordResult.Success
}
