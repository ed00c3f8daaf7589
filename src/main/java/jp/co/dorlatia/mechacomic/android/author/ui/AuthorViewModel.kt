/*
 * Holds a loading state that starts at INITIALIZED and a read-only event stream. It also exposes
 * the account repository, which AuthorFragment uses to refresh the token before loading the
 * author's page.
 */
package jp.co.dorlatia.mechacomic.android.author.ui

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.AccountRepository

@HiltViewModel
class AuthorViewModel @Inject constructor(
    val repository: AccountRepository,
) : ViewModel() {
    private val state = MutableStateFlow(LoadingState.INITIALIZED)
    val stateFlow = state.asStateFlow()
    val events = MutableSharedFlow<Unit>().asSharedFlow()
}
