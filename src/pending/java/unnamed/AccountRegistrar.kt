package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.RegisterAccountResult
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching

class AccountRegistrar(private val repository: AccountSettingsRepository) {
    suspend fun registerAccount(
        id: String,
        name: String,
        password: String,
        passwordConfirm: String,
    ): RegisterAccountResult {
        // A repository failure comes back as RegisterAccountResult.Error holding the cause instead
        // of being thrown.
        return suspendRunCatching {
            repository.updateMechaId(
                id = id,
                name = name,
                password = password,
                passwordConfirm = passwordConfirm
            )
        }.getOrElse { RegisterAccountResult.Error(it) }
    }
}
