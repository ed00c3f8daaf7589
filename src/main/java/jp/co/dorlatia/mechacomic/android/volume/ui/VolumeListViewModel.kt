package jp.co.dorlatia.mechacomic.android.volume.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import jp.co.dorlatia.mechacomic.android.element.models.Volume
import jp.co.dorlatia.mechacomic.android.element.models.VolumeListView
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.ErrorReporter2
import unnamed.NavigateViewer
import unnamed.ProtoApiClient
import unnamed.PurchaseSuccess
import unnamed.StoreTapEvent
import unnamed.ViewerVolumeKey
import unnamed.VolumeButtonTypeMapping
import unnamed.VolumeListLoader
import unnamed.VolumeListUiState
import unnamed.VolumePurchaseUseCase
import unnamed.toModel

/**
 * The volume list of the book [contentId]: the volumes in the order chosen, and what a volume's
 * buttons do (read, buy through the verify dialog, take a free one at once, read the sample).
 * [repository] is a ProtoApiClient built for VolumeListApi.
 */
@HiltViewModel(assistedFactory = VolumeListViewModel.Factory::class)
class VolumeListViewModel @AssistedInject constructor(
    @Assisted private val contentId: Int,
    private val repository: ProtoApiClient,
    private val analytics: VolumePurchaseUseCase,
    val tracker: ErrorReporter2,
    private val delegate: AppLogger,
) : ViewModel(), AppLogger by delegate {

    @AssistedFactory
    interface Factory {
        fun create(contentId: Int): VolumeListViewModel
    }

    val volumeListState = MutableStateFlow(VolumeListUiState.DEFAULT)
    val uiState = volumeListState.asStateFlow()

    /**
     * The screen's navigation: NavigateViewer (a volume to read), ViewerVolumeKey (a volume's
     * sample) and StoreTapEvent (volumes to verify and buy).
     */
    private val eventChannel = Channel<Any>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    /**
     * Records the sort order and advances the loading state, then launches the loader. Each call
     * launches another loader without cancelling earlier ones.
     */
    fun loadVolumes(isFirstSort: Boolean) {
        order = isFirstSort
        // Retry until the state update is applied without a concurrent change.
        while (true) {
            val v = volumeListState.value
            if (volumeListState.compareAndSet(
                    v,
                    VolumeListUiState.`copy$default`(
                        v, null, isFirstSort, volumeListState.value.loadingState.nextLoadingState(), null, 17
                    )
                )
            ) break
        }
        // Launched only after the state update, so the loader already sees the new isSortFirst.
        viewModelScope.launch { VolumeListLoader(this@VolumeListViewModel).load() }
    }

    /** The order last loaded (the state's isSortFirst holds it only until the list arrives). */
    private var order = true

    /** Loads the list again in the order last chosen (after a purchase). */
    fun reload() = loadVolumes(order)

    /** The list in the order the state holds: the flag is inverted, isSortFirst false sends 1. */
    suspend fun fetchVolumeListView(): VolumeListView {
        val sortFirst = if (!volumeListState.value.isSortFirst) 1 else 0
        return repository.getVolumeList(contentId, sortFirst).data.toModel()
    }

    /** The sort menu's choice loads the list in that order. */
    fun onSortSelected(isFirstSort: Boolean) {
        loadVolumes(isFirstSort)
        sendEvent("volumelist_tap_sort", mapOf("book_id" to contentId.toLong(), "is_first" to isFirstSort))
    }

    /**
     * The event is logged before the task launches, so the tap is recorded even if the task later
     * fails. An off-sale volume is not sent to purchase; the free-trial button opens the sample.
     */
    fun onVolumeButtonTapped(volumeId: Int, volume: Volume, buttonType: Volume.ButtonType) {
        sendEvent(
            "volumelist_tap_volume",
            mapOf("book_id" to contentId.toLong(), "volume_id" to volume.id.toLong(), "position" to volumeId.toLong(), "button" to buttonType.name)
        )
        viewModelScope.launch {
            when (VolumeButtonTypeMapping.`$SwitchMap$jp$co$dorlatia$mechacomic$android$element$models$Volume$ButtonType`[buttonType.ordinal]) {
                1 -> Unit
                2 -> eventChannel.send(ViewerVolumeKey(contentId, volume.id))
                else -> openVolume(this@VolumeListViewModel, volume, false)
            }
        }
    }

    /**
     * Sets LOADING before the request and LOADED after it, whatever the result. volumeId must be
     * non-empty when the purchase succeeds, because first() throws on an empty list.
     */
    suspend fun submitPurchase(volumeId: List<Int>, bundle: List<Int>, volume: Int?) {
        while (true) {
            val v = volumeListState.value
            if (volumeListState.compareAndSet(v, VolumeListUiState.`copy$default`(v, null, false, LoadingState.LOADING, null, 19))) break
        }
        // Suspends until the purchase call returns, and the state stays LOADING meanwhile.
        val result = this.analytics.execute(this.contentId, volumeId, bundle, false, volume)
        while (true) {
            val v2 = volumeListState.value
            if (volumeListState.compareAndSet(v2, VolumeListUiState.`copy$default`(v2, null, false, LoadingState.LOADED, null, 19))) break
        }

        // After a successful purchase, open the first purchased volume.
        if (result is PurchaseSuccess) {
            // send may suspend until the channel accepts the event, so this function returns only
            // after it is queued.
            eventChannel.send(
                NavigateViewer(
                    this.contentId,
                    volumeId.first()
                )
            )
        }
    }

    companion object {

        /**
         * Purchased volumes open directly. Otherwise the price comes from
         * getConsumePoint(isBundleMode): zero buys at once, and any other value, negatives
         * included, asks the store to confirm. For example, an unpurchased volume costing 30 sends
         * StoreTapEvent(contentId, [id], [30], false).
         */
        @JvmStatic
        suspend fun openVolume(
            model: VolumeListViewModel,
            volume: Volume,
            isBundleMode: Boolean
        ) {
            val id = model.contentId
            val channel = model.eventChannel
            if (volume.isPurchased) {
                channel.send(NavigateViewer(id, volume.id))
            } else {
                val point = volume.getConsumePoint(isBundleMode)
                if (point == 0) {
                    // Free volumes are purchased directly without confirmation.
                    model.submitPurchase(
                        listOf(volume.id),
                        listOf(0),
                        null
                    )
                } else {
                    channel.send(
                        StoreTapEvent(
                            id,
                            listOf(volume.id),
                            listOf(point),
                            false
                        )
                    )
                }
            }
        }
    }
}
