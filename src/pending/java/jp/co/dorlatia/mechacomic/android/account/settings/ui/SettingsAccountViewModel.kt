package jp.co.dorlatia.mechacomic.android.account.settings.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.AccountRepository

@HiltViewModel
class SettingsAccountViewModel @Inject constructor(
    private val repository: AccountRepository
) : ViewModel() {

    /**
     * Null until fetchState returns, so collectors must treat null as not loaded yet.
     */
    private val state = MutableStateFlow<State?>(null)
    val stateFlow = state.asStateFlow()

    init {
        // The fetch runs once per view model instance, so a configuration change keeps the loaded
        // state.
        viewModelScope.launch {
            state.value = repository.fetchState()
        }
    }
}
