package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The maintenance screen's state: [refresh] asks the server again whether it answers.
 */
class MaintenanceRepository(private val accountRepository: AccountRepository) {

    val state = MutableStateFlow(MaintenanceUiState.Initial)

    suspend fun refresh() {
        state.value = state.value.copy(isLoading = true, error = null)
        val result = suspendRunCatching { accountRepository.refreshToken() }
        state.value = MaintenanceUiState(
            isLoading = false,
            error = result.exceptionOrNull(),
            content = if (result.isSuccess) lazyOf(Unit) else state.value.content,
        )
    }
}

/**
 * [content] is initialized once the server has answered.
 */
data class MaintenanceUiState(val isLoading: Boolean, val error: Throwable?, val content: Lazy<Unit>) {
    companion object {
        val Initial = MaintenanceUiState(isLoading = false, error = null, content = lazy { })
    }
}
