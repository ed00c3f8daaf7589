package jp.co.dorlatia.mechacomic.android.account.edit.password.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.ErrorReporter2
import unnamed.MessengerHolder
import unnamed.PasswordService
import unnamed.ResetPasswordInitial
import unnamed.ResetTokenService
import unnamed.WebViewController

/**
 * The token service and saved state handle are public because the fragment reads the verified flag
 * and starts verification itself. Values in the handle survive process death.
 */
@HiltViewModel
class ResetPasswordViewModel @Inject constructor(
    private val repository: PasswordService,
    private val passwordEditor: MessengerHolder,
    val resetTokenService: ResetTokenService,
    val savedStateHandle: SavedStateHandle,
    private val delegate: WebViewController,
    private val scope: ErrorReporter2,
) : ViewModel(),
    WebViewController by delegate {

    private val mutableEmail = MutableStateFlow("")
    private val mutableState = MutableStateFlow(ResetPasswordInitial)
    val uiState = mutableState.asStateFlow()
}
