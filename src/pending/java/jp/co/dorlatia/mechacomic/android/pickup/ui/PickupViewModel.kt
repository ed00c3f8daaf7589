package jp.co.dorlatia.mechacomic.android.pickup.ui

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
import unnamed.CommonProgressWrapperContent
import unnamed.CommonRepository
import unnamed.PickupDataSource
import unnamed.PickupEvent
import unnamed.PickupUiState
import unnamed.WebViewController

@HiltViewModel
class PickupViewModel @Inject constructor(
    private val webViewController: WebViewController,
    private val commonRepository: CommonRepository,
    private val pickupDataSource: PickupDataSource
) : ViewModel(), WebViewController by webViewController {

    private val state = MutableStateFlow(PickupUiState.EMPTY)
    val uiState = state.asStateFlow()

    private val events = MutableSharedFlow<PickupEvent>()
    val eventFlow = events.asSharedFlow()

    /**
     * Each call launches its own coroutine and calls are not merged, so overlapping loads may
     * finish in any order and the last update wins.
     */
    fun load(userId: Int) {
        viewModelScope.launch {
            try {
                // Only content changes here; data from an earlier load stays in state while
                // loading.
                state.update {
                    it.copy(
                        content = CommonProgressWrapperContent.LOADING
                    )
                }
                val data = pickupDataSource.loadData(userId)
                // All five data fields and CONTENT are set in one atomic update, so collectors
                // never see new data under an old content flag.
                state.update {
                    it.copy(
                        bannerData = data.bannerData,
                        bestItemData = data.bestItemData,
                        updateData = data.updateData,
                        selectionItemData = data.selectionItemData,
                        comingSoonFreeBookData = data.comingSoonFreeBookData,
                        content = CommonProgressWrapperContent.CONTENT
                    )
                }
            } catch (e: Exception) {
                // Any exception sets ERROR but keeps earlier data in place.
                state.update {
                    it.copy(
                        content = CommonProgressWrapperContent.ERROR
                    )
                }
            }
        }
    }
}
