package jp.co.dorlatia.mechacomic.android.account.edit.password.ui

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.EditPasswordInitial
import unnamed.ErrorReporter2
import unnamed.MessengerHolder
import unnamed.PasswordEditor
import unnamed.WebViewController

/**
 * Calls to WebViewController members are forwarded to the injected delegate, so the UI can use
 * them on this view model.
 */
@HiltViewModel
class EditPasswordViewModel @Inject constructor(
    private val repository: PasswordEditor,
    private val passwordEditor: MessengerHolder,
    private val delegate: WebViewController,
    private val scope: ErrorReporter2,
) : ViewModel(),
    WebViewController by delegate {

    private val mutableState = MutableStateFlow(EditPasswordInitial)
    /**
     * Read-only view for the UI; only this class can change the state.
     */
    val uiState = mutableState.asStateFlow()
}
