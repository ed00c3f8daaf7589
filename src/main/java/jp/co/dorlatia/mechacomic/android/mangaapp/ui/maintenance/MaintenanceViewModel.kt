/*
 * Exposes the repository's MutableStateFlow both as the writable stateSource and as the read-only
 * uiState, so the repository, this view model and the fragment share one state.
 */
package jp.co.dorlatia.mechacomic.android.mangaapp.ui.maintenance

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.MaintenanceRepository
import unnamed.MaintenanceUiState

@HiltViewModel
internal class MaintenanceViewModel @Inject constructor(
    val repository: MaintenanceRepository,
) : ViewModel() {

    val stateSource: MutableStateFlow<MaintenanceUiState> = repository.state

    val uiState: StateFlow<MaintenanceUiState> = stateSource.asStateFlow()
}
