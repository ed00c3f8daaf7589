/*
 * Loads the short-drama home each time loadHome is called and keeps it in one state that carries
 * the content, a loading flag and the last error. Logging calls go to delegate.
 */
package jp.co.dorlatia.mechacomic.android.shortdrama.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.HomeState
import unnamed.ShortDramaRepository

@HiltViewModel
class ShortDramaHomeViewModel @Inject constructor(
    val repository: ShortDramaRepository,
    val delegate: AppLogger
) : ViewModel(),
    AppLogger by delegate {

    val _homeState = MutableStateFlow(HomeState())
    val homeState = _homeState.asStateFlow()

    fun loadHome() {
        viewModelScope.launch {
            // The error is cleared before loading, so a retry does not show the old error while it
            // runs. Any home already loaded stays visible.
            _homeState.update { it.copy(isLoading = true, error = null) }
            // On success error stays null from the step above. On failure the previous home is
            // kept. Overlapping calls each launch their own coroutine, and the last to finish sets
            // the state.
            suspendRunCatching { repository.loadHome() }.fold(
                onSuccess = { home -> _homeState.update { it.copy(home = home, isLoading = false) } },
                onFailure = { e -> _homeState.update { it.copy(isLoading = false, error = e) } },
            )
        }
    }
}
