package jp.co.dorlatia.mechacomic.android.gift.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.AppLogger
import unnamed.GiftListError
import unnamed.GiftListSuccess
import unnamed.GiftLoadingState
import unnamed.GiftRepository

/**
 * プレゼント一覧のViewModel。
 */
@HiltViewModel
class GiftViewModel @Inject constructor(
    private val repository: GiftRepository,
    private val delegate: AppLogger,
) : ViewModel(), AppLogger by delegate {

    private val state = MutableStateFlow<Any>(GiftLoadingState)
    val stateFlow: StateFlow<Any> = state.asStateFlow()

    /**
     * 読み込み中の状態に戻してプレゼント一覧を取得し直す。
     */
    fun refreshGifts() {
        // Writes only when the state is not already loading, so a repeated refresh leaves it
        // unchanged.
        if (this.state.value !is GiftLoadingState) {
            this.state.value = GiftLoadingState
        }

        // Runs in viewModelScope, so the fetch is cancelled when the ViewModel is cleared.
        // Success and failure each replace the whole state, so no earlier gift list survives a
        // failed refresh.
        viewModelScope.launch {
            this@GiftViewModel.state.value = runCatching { repository.gifts() }.fold(
                onSuccess = { GiftListSuccess(it.data) },
                onFailure = {
                    Timber.e(it)
                    GiftListError
                },
            )
        }
    }
}
