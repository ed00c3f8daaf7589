package jp.co.dorlatia.mechacomic.android.volume.dialog.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import jp.co.dorlatia.mechacomic.android.book.ui.BookViewModel
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.ActionVolumeVerifyDialogToViewer
import unnamed.ErrorContext
import unnamed.PurchaseApiWrapper
import unnamed.PurchaseSuccess
import unnamed.VolumePurchaseUseCase
import unnamed.VolumeVerifyUiState
import unnamed.handle
import unnamed.toModel

/**
 * The volume verify dialog: the volumes are verified first (their price against the coins held),
 * then bought on request, and the viewer opens on the first of them.
 */
@HiltViewModel(assistedFactory = VolumeVerifyViewModel.Factory::class)
class VolumeVerifyViewModel @AssistedInject constructor(
    @Assisted private val volumeId: Int,
    @Assisted("volumeIds") private val volumeNames: List<String>,
    @Assisted("prices") private val volumeIds: List<String>,
    @Assisted private val forceRefresh: Boolean,
    private val repository: PurchaseApiWrapper,
    private val analytics: VolumePurchaseUseCase,
    private val crashlytics: ErrorContext,
) : ViewModel() {

    /**
     * The book, the volumes to buy, their prices (in the same order) and the point-only flag, the
     * order verify and purchase send them in.
     */
    @AssistedFactory
    interface Factory {
        fun create(bookId: Int, @Assisted("volumeIds") volumeIds: List<String>, @Assisted("prices") prices: List<String>, isAppPointOnly: Boolean): VolumeVerifyViewModel
    }

    private val state = MutableStateFlow(VolumeVerifyUiState.EMPTY)
    val uiState = state.asStateFlow()

    private val eventChannel = Channel<ActionVolumeVerifyDialogToViewer>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * Verification starts on construction, before anything collects uiState or eventFlow.
     */
    init {
        // Both lists are joined into comma-separated tokens, e.g. ["12", "15"] becomes "12,15". A
        // name that itself contains a comma can't be told apart from two names once joined.
        startVerification(
            volumeId = volumeId,
            volumeNamesToken = volumeNames.joinToString(","),
            volumeIdsToken = volumeIds.joinToString(","),
            forceRefresh = forceRefresh
        )
    }

    /**
     * Each call launches a new task in the view-model scope. Nothing here cancels an earlier task,
     * so calls can overlap. A failure is reported with a retry and leaves the empty view, LOADED.
     */
    fun startVerification(
        volumeId: Int,
        volumeNamesToken: String,
        volumeIdsToken: String,
        forceRefresh: Boolean
    ) {
        state.update { VolumeVerifyUiState(it.volumePurchaseVerifyView, it.loadingState.nextLoadingState()) }
        viewModelScope.launch {
            suspendRunCatching { repository.fetchVolumePurchaseVerify(volumeId, volumeNamesToken, volumeIdsToken, forceRefresh).toModel() }
                .onSuccess { view -> state.update { VolumeVerifyUiState(view, LoadingState.LOADED) } }
                .onFailure { e ->
                    Timber.e(e)
                    state.update { VolumeVerifyUiState(it.volumePurchaseVerifyView, LoadingState.LOADED) }
                    crashlytics.handle(e) {
                        startVerification(volumeId, volumeNamesToken, volumeIdsToken, forceRefresh)
                    }
                }
        }
    }

    /**
     * Buys the verified volumes with the balance the verification showed. LOADING is set for the
     * request and LOADED after it, whatever the result; only a success opens the viewer, on the
     * first volume.
     */
    fun purchase() {
        val view = uiState.value.volumePurchaseVerifyView
        viewModelScope.launch {
            state.update { VolumeVerifyUiState(it.volumePurchaseVerifyView, LoadingState.LOADING) }
            val result = analytics.execute(
                volumeId,
                volumeNames.map { it.toInt() },
                volumeIds.map { it.toInt() },
                forceRefresh,
                view.coin
            )
            state.update { VolumeVerifyUiState(it.volumePurchaseVerifyView, LoadingState.LOADED) }
            if (result is PurchaseSuccess) {
                eventChannel.send(ActionVolumeVerifyDialogToViewer(volumeId, volumeNames.first().toInt(), BookViewModel.REQUEST_KEY))
            }
        }
    }
}
