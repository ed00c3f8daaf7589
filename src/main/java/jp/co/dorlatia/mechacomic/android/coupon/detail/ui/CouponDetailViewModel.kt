package jp.co.dorlatia.mechacomic.android.coupon.detail.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.CouponDetailSource
import unnamed.CouponDetailUiState
import unnamed.GetCouponDetailParams

@HiltViewModel
class CouponDetailViewModel @Inject constructor(
    private val delegate: AppLogger,
    private val detailSource: CouponDetailSource,
) : ViewModel(), AppLogger by delegate {

    private val mutableState = MutableStateFlow<CouponDetailUiState>(CouponDetailUiState.Initial)
    val uiState = mutableState.asStateFlow()

    private val eventChannel = MutableSharedFlow<UiEvent>()
    val events = eventChannel.asSharedFlow()

    private var pageJob: Job? = null

    /** Loads the coupon again from its first page: the pull to refresh, and the retry. */
    fun refresh(couponBundleId: Int) {
        mutableState.update { current -> if (current is CouponDetailUiState.Loaded) current.copy(isReloading = true) else CouponDetailUiState.Initial }
        viewModelScope.launch {
            runCatching { detailSource(GetCouponDetailParams(couponBundleId, 1)) }
                .onSuccess { view ->
                    mutableState.value = CouponDetailUiState.Loaded(view.coupon, view.books, 1, 1 < view.bookTotalPageCount,
                        isReloading = false, aboutCouponPageDestinationUrl = view.aboutCouponPageDestinationUrl)
                }
                .onFailure { e -> mutableState.value = CouponDetailUiState.Error(e) }
        }
    }

    fun loadPage(couponBundleId: Int) {
        val state = uiState.value
        // Returns early while a page load runs, or when a loaded state has no further page; otherwise a load proceeds.
        if (pageJob?.isActive == true) return
        if (state is CouponDetailUiState.Loaded && !state.isHasNextPage) return
        // Only a Loaded state gets the reload flag; Initial stays as it is.
        mutableState.update { current ->
            if (current is CouponDetailUiState.Loaded) {
                current.copy(isReloading = true)
            } else {
                current
            }
        }
        // Before anything has loaded, the first page (1) is asked for; after that the next one.
        val page = (uiState.value as? CouponDetailUiState.Loaded)?.page?.plus(1) ?: 1
        pageJob = viewModelScope.launch {
            // Success adds the page's books to those already shown; failure only clears
            // isReloading.
            runCatching {
                detailSource(GetCouponDetailParams(couponBundleId, page))
            }.onSuccess { view ->
                mutableState.update { current ->
                    val books = (current as? CouponDetailUiState.Loaded)?.books.orEmpty() + view.books
                    CouponDetailUiState.Loaded(view.coupon, books, page, page < view.bookTotalPageCount, isReloading = false,
                        aboutCouponPageDestinationUrl = view.aboutCouponPageDestinationUrl)
                }
            }.onFailure { e ->
                // A failed first load shows its error and retry; a later page keeps what is shown.
                mutableState.update { current ->
                    if (current is CouponDetailUiState.Loaded) {
                        current.copy(isReloading = false)
                    } else {
                        CouponDetailUiState.Error(e)
                    }
                }
            }
        }
    }
}
