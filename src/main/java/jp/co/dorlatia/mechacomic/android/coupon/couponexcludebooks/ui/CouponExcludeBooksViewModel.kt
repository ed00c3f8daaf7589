package jp.co.dorlatia.mechacomic.android.coupon.couponexcludebooks.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.CouponExcludeBooksUiState
import unnamed.ObserveCouponExcludeBooksUseCase

@HiltViewModel
class CouponExcludeBooksViewModel @Inject constructor(
    private val useCase: ObserveCouponExcludeBooksUseCase,
    private val delegate: AppLogger,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel(), AppLogger by delegate {

    private val mutableState =
        MutableStateFlow<CouponExcludeBooksUiState>(CouponExcludeBooksUiState.Initial)
    val uiState = mutableState.asStateFlow()

    private val eventChannel = MutableSharedFlow<UiEvent>()
    val events = eventChannel.asSharedFlow()

    /** The retry after a failed first load: loads the books again. */
    fun retry() {
        mutableState.value = CouponExcludeBooksUiState.Initial
        loadBooks()
    }

    fun loadBooks() {
        val state = uiState.value
        // No load starts while a loaded state is marked for retry, so a failed load blocks later
        // calls until needsRetry is cleared elsewhere.
        if (state is CouponExcludeBooksUiState.Loaded && state.needsRetry) return
        // Only a Loaded state gets the loading flag; Initial passes through unchanged.
        mutableState.update { current ->
            if (current is CouponExcludeBooksUiState.Loaded) {
                current.copy(isLoading = true)
            } else {
                current
            }
        }
        // Read after the update above. Before any Loaded state exists, the coupon ID is the screen's
        // argument (0 without one).
        val couponId = (uiState.value as? CouponExcludeBooksUiState.Loaded)?.couponId
            ?: savedStateHandle.get<Int>("couponId") ?: 0
        viewModelScope.launch {
            // Any thrown error becomes a failure. It clears isLoading and sets needsRetry, and
            // needsRetry then stops further calls at the check above. A success replaces the state
            // with the loaded books.
            runCatching {
                useCase(couponId)
            }.onSuccess { view ->
                mutableState.update {
                    CouponExcludeBooksUiState.Loaded(couponId, view.books, isLoading = false, needsRetry = false,
                        aboutCouponPageDestinationUrl = view.aboutCouponPageDestinationUrl)
                }
            }.onFailure { e ->
                // A failed first load shows its error and retry.
                mutableState.update { current ->
                    if (current is CouponExcludeBooksUiState.Loaded) {
                        current.copy(isLoading = false, needsRetry = true)
                    } else {
                        CouponExcludeBooksUiState.Error(e)
                    }
                }
            }
        }
    }
}
