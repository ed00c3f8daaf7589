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

/**
 * Changes the logged-in account's address: a mail with a link goes to the new address, and the
 * link (its token) brings the user back to my page, which makes the change.
 */
class EditEmailViewModel(
    private val repository: EditEmailRepository,
    private val savedStateHandle: SavedStateHandle,
    private val errorReporter: ErrorReporter2,
) : ViewModel() {

    /** The address being typed survives process death under "input_email". */
    private val mutableEmail = MutableStateFlow(savedStateHandle.get<String>("input_email") ?: "")
    val email = mutableEmail.asStateFlow()

    /** Null until a mail is sent or fails. */
    private val mutableResult = MutableStateFlow<EditEmailResult?>(null)
    val result = mutableResult.asStateFlow()

    fun input(email: String) {
        savedStateHandle["input_email"] = email
        mutableEmail.value = email
    }

    fun send() {
        val email = mutableEmail.value
        viewModelScope.launch {
            val result = repository.sendMail(email)
            if (result is EditEmailResult.Error) errorReporter.report(result.throwable)
            mutableResult.value = result
        }
    }
}
