package jp.co.dorlatia.mechacomic.android.account.edit.password.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.EditPasswordUseCase
import unnamed.ErrorReporter2
import unnamed.SendMailEmpty
import unnamed.SendMailFilled
import unnamed.WebViewController

/**
 * Restoring depends on an address having been saved under "input_email"; without one the screen
 * starts empty.
 */
@HiltViewModel
class SendResetMailViewModel @Inject constructor(
    private val repository: EditPasswordUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val scope: ErrorReporter2,
    private val delegate: WebViewController,
) : ViewModel(), WebViewController by delegate {

    // Restores a previously entered e-mail address if there is one.
    private val mutableState = MutableStateFlow(
        savedStateHandle.get<String>("input_email")?.let { email ->
            SendMailFilled(email)
        } ?: SendMailEmpty(null, false)
    )
    /**
     * The UI only observes this state; updates go through mutableState inside the class.
     */
    val uiState = mutableState.asStateFlow()
}
