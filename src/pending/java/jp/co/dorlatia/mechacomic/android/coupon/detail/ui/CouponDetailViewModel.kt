package jp.co.dorlatia.mechacomic.android.coupon.detail.ui

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AppCoroutineScope
import unnamed.CouponDetailSource
import unnamed.CouponDetailUiState
import unnamed.ViewModelBase
import unnamed.WebViewController

@HiltViewModel
class CouponDetailViewModel @Inject constructor(
    private val delegate: WebViewController,
    private val scope: AppCoroutineScope,
    private val detailSource: CouponDetailSource,
) : ViewModelBase(), WebViewController by delegate {

    private val mutableState = MutableStateFlow<CouponDetailUiState>(CouponDetailUiState.Initial)
    val uiState = mutableState.asStateFlow()

    private val eventChannel = MutableSharedFlow<UiEvent>()
    val events = eventChannel.asSharedFlow()

    fun loadPage(couponBundleId: Int) {
        val state = uiState.value
        // Returns early when a loaded state reports another page; otherwise a load proceeds.
        if (state is CouponDetailUiState.Loaded && state.isHasNextPage) return
        // Only a Loaded state gets the reload flag; Initial stays as it is.
        mutableState.update { current ->
            if (current is CouponDetailUiState.Loaded) {
                current.copy(isReloading = true)
            } else {
                current
            }
        }
        // Before anything has loaded, the page defaults to 0.
        val page = (uiState.value as? CouponDetailUiState.Loaded)?.page ?: 0
        viewModelScope.launch {
            // Success and failure end the same way: isReloading goes back to false and nothing
            // else changes here.
            runCatching {
                detailSource(couponBundleId, page)
            }.onSuccess {
                mutableState.update { current ->
                    if (current is CouponDetailUiState.Loaded) {
                        current.copy(isReloading = false)
                    } else {
                        current
                    }
                }
            }.onFailure {
                mutableState.update { current ->
                    if (current is CouponDetailUiState.Loaded) {
                        current.copy(isReloading = false)
                    } else {
                        current
                    }
                }
            }
        }
    }
}
