package jp.co.dorlatia.mechacomic.android.account.edit.email.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.co.dorlatia.mechacomic.android.element.models.EditEmailResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.EditEmailRepository
import unnamed.ErrorReporter2
import unnamed.sendEmailChange

/**
 * Changes the logged-in account's address: a mail with a link goes to the new address (which the
 * app keeps as its temporary mail id), and the link (its token) brings the user back to my page,
 * which makes the change.
 */
class EditEmailViewModel(
    val repository: EditEmailRepository,
    val errorLogger: SavedStateHandle,
    val context: ErrorReporter2,
) : ViewModel() {

    /** The address being typed survives process death under "input_email". */
    private val mutableEmail = MutableStateFlow(errorLogger.get<String>("input_email") ?: "")
    val email = mutableEmail.asStateFlow()

    /** Null until a mail is sent or fails. */
    val events = MutableStateFlow<EditEmailResult?>(null)
    val result = events.asStateFlow()

    fun input(email: String) {
        errorLogger["input_email"] = email
        mutableEmail.value = email
    }

    fun send() {
        val email = mutableEmail.value
        viewModelScope.launch { sendEmailChange(email) }
    }
}
