package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.UserAccount

/**
 * Logs this install's account in again for a background job (Engage).
 */
class TokenProvider(val accountRepository: AccountRepository) {
    /**
     * True once the account (member or guest) has a fresh token; false when the install has no
     * account yet. Errors of the call reach the caller.
     */
    suspend fun checkLoggedIn(): Boolean =
        when (accountRepository.fetchAccount()) {
            is UserAccount.MechaAccount, is UserAccount.GuestAccount -> {
                accountRepository.refreshToken()
                true
            }
            is UserAccount.NoAccount -> false
        }
}
