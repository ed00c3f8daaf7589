package jp.co.dorlatia.mechacomic.android.mangaapp.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.AccountRepository
import unnamed.AppLogger
import unnamed.FetchGuestTokenUseCase
import unnamed.LauncherUiState
import unnamed.ResetTokenForMechaServerUseCase

/**
 * ViewModel for the launcher screen. Obtains a token when created and reports the result as UI state.
 */
@HiltViewModel
class LauncherViewModel @Inject constructor(
    private val accountRepository: AccountRepository,
    private val resetTokenForMechaServerUseCase: ResetTokenForMechaServerUseCase,
    private val fetchGuestTokenUseCase: FetchGuestTokenUseCase,
    val webViewController: AppLogger,
) : ViewModel(), AppLogger by webViewController {

    /**
     * Set to 0 by a null retry and by every successful load; each retry with an error adds one.
     */
    private var retryCount = 0

    private val _uiState = MutableStateFlow<LauncherUiState>(LauncherUiState.Loading)
    val uiState = _uiState.asStateFlow()

    /**
     * Starts the first fetch as soon as the view model is created, so the screen needs no explicit
     * start call.
     */
    init {
        retry(null)
    }

    /**
     * Starts a token fetch. A null [retryError] resets the retry count; once the count exceeds 2
     * the state becomes [LauncherUiState.Failed] instead.
     */
    fun retry(retryError: Throwable?) {
        if (retryError == null) {
            // reset retry count
            retryCount = 0
        } else {
            retryCount++
        }

        // Once the count reaches 3 or more, no fetch is started and Failed carries retryError,
        // which may be null.
        if (retryCount > 2) {
            _uiState.value = LauncherUiState.Failed(retryError)
            return
        }
        _uiState.value = LauncherUiState.Loading

        // The state stays Loading until fetchToken completes.
        viewModelScope.launch {
            fetchToken()
        }
    }

    /**
     * fetchToken, refreshToken and loadUserProfile map outcomes the same way: success sets Ready
     * and clears the count, failure sets Error with the exception and logs it.
     */
    suspend fun fetchToken() {
        suspendRunCatching {
            fetchGuestTokenUseCase()
        }.onSuccess {
            retryCount = 0
            _uiState.value = LauncherUiState.Ready
        }.onFailure { e ->
            _uiState.value = LauncherUiState.Error(e)
            Timber.e(e)
        }
    }

    suspend fun refreshToken() {
        suspendRunCatching {
            resetTokenForMechaServerUseCase()
        }.onSuccess {
            retryCount = 0
            _uiState.value = LauncherUiState.Ready
        }.onFailure { e ->
            _uiState.value = LauncherUiState.Error(e)
            Timber.e(e)
        }
    }

    suspend fun loadUserProfile() {
        suspendRunCatching {
            accountRepository.loadUserProfile()
        }.onSuccess {
            retryCount = 0
            _uiState.value = LauncherUiState.Ready
        }.onFailure { e ->
            _uiState.value = LauncherUiState.Error(e)
            Timber.e(e)
        }
    }
}
