package jp.co.dorlatia.mechacomic.android.favoriteedit.ui

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.CoroutineBlock
import unnamed.CoroutineLauncher
import unnamed.ErrorReporter2
import unnamed.FavoriteEditScreenState
import unnamed.FavoritePreferences
import unnamed.FavoriteSearchRepository
import unnamed.ViewModelBase
import unnamed.WebViewController

@HiltViewModel
class FavoriteEditViewModel @Inject constructor(
    val repository: FavoriteSearchRepository,
    val preferences: FavoritePreferences,
    val dataSource: ErrorReporter2,
    val delegate: WebViewController,
) : ViewModelBase(),
    WebViewController by delegate {

    /**
     * Writers use stateSource; observers get uiState, a read-only view of the same flow.
     */
    val stateSource: MutableStateFlow<FavoriteEditScreenState> = MutableStateFlow(FavoriteEditScreenState.INITIAL)
    val uiState = stateSource.asStateFlow()
    /**
     * With no replay or buffer, an effect emitted while nothing collects is lost, and emit
     * suspends until every current collector takes it.
     */
    val effectChannel = MutableSharedFlow<FavoriteEditScreenEffect>()
    val effects = effectChannel.asSharedFlow()

    /**
     * Each call starts a new coroutine that no job field tracks, so repeated calls can overlap.
     */
    fun loadFavorites() {
        CoroutineLauncher.launch(viewModelScope, null, null, CoroutineBlock(this, null, 11), 3)
    }
}
