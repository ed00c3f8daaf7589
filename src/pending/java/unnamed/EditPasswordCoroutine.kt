package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.EditPasswordResult
import jp.co.dorlatia.mechacomic.android.element.models.Passwords

internal suspend fun editPasswordCoroutine(
    repository: PasswordEditRepository,
    token: String,
    passwords: Passwords
): EditPasswordResult {
    repository.service.context.linkAccount(token, passwords.newPassword, passwords.confirmPassword)
    // Success is returned whenever linkAccount returns, and any exception it throws reaches the
    // caller unchanged.
    return EditPasswordResult.Success
}
