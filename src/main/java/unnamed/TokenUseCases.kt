package unnamed

/**
 * Makes sure this install has an account and a token (the launcher's first step).
 */
class FetchGuestTokenUseCase(private val accountRepository: AccountRepository) {
    suspend operator fun invoke() = accountRepository.fetchGuestToken()
}

/**
 * Gets a fresh token from the server for this install's account.
 */
class ResetTokenForMechaServerUseCase(private val accountRepository: AccountRepository) {
    suspend operator fun invoke() = accountRepository.refreshToken()
}
