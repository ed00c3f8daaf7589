package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.LoginAccountResult

class VerifyAccountRegistration(
    private val accountModel: LoginAccountUseCase2,
    private val email: String,
    private val password: String,
) {
    /**
     * Always returns Verified. Exceptions from getRegisterStatus are not caught here.
     */
    suspend operator fun invoke(): LoginAccountResult {
        val result = accountModel.client.getRegisterStatus(email, password)
        return LoginAccountResult.Verified(result)
    }
}
