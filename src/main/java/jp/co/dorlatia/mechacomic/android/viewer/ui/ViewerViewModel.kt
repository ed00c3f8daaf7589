/*
 * View model holding the viewer's state: state starts as INITIAL and can be written from outside,
 * and uiState merges each value with the latest settings. Collectors see INITIAL until both flows
 * have emitted, and the merge keeps running five seconds after the last collector leaves.
 */
package jp.co.dorlatia.mechacomic.android.viewer.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import unnamed.AppLogger
import unnamed.ViewerSettingsRepository
import unnamed.ViewerToastState

@HiltViewModel
class ViewerViewModel @Inject constructor(
  settingsRepository: ViewerSettingsRepository,
  val delegate: AppLogger
) : ViewModel(), AppLogger by delegate {
  val state: MutableStateFlow<ViewerToastState> = MutableStateFlow(ViewerToastState.INITIAL)
  val uiState: StateFlow<ViewerToastState> = combine(state, settingsRepository.settings) { current, settings ->
    current.copy(settings = settings)
  }.stateIn(
    scope = viewModelScope,
    started = SharingStarted.WhileSubscribed(5000),
    initialValue = ViewerToastState.INITIAL
  )
}
