package jp.co.dorlatia.mechacomic.android.volume.ui

import jp.co.dorlatia.mechacomic.android.element.models.AppSharedState
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import jp.co.dorlatia.mechacomic.android.element.models.Volume
import unnamed.AnalyticsEventFactory
import unnamed.AppDelegate
import unnamed.Channels
import unnamed.Coroutine
import unnamed.CoroutineBuilders
import unnamed.ErrorReporter2
import unnamed.FilteredFlow
import unnamed.FlowKey
import unnamed.FlowOperators
import unnamed.NavigateViewer
import unnamed.ProviderApi
import unnamed.PurchaseSuccess
import unnamed.SearchChannel
import unnamed.StateFlows
import unnamed.StoreBridge
import unnamed.StoreTapEvent
import unnamed.TapVolumeParams
import unnamed.ViewModelBase
import unnamed.ViewModelScopes
import unnamed.VolumeListLoader
import unnamed.VolumeListUiState
import unnamed.VolumeTapTask
import unnamed.WebViewController
import unnamed.WhileSubscribedStarted

class VolumeListViewModel(
    private val contentId: Int,
    private val repository: AppDelegate,
    private val analytics: ProviderApi,
    private val crashlytics: ErrorReporter2,
    private val sharedViewModel: Coroutine,
    private val delegate: WebViewController,
) : ViewModelBase(), WebViewController by delegate {

    private val volumeListState = StateFlows.create(VolumeListUiState.DEFAULT)
    val uiState = StoreBridge(volumeListState)

    private val eventChannel = Channels.create(7, null)
    val events = SearchChannel(eventChannel)

    /**
     * Keeps only VolumePurchaseError values from the shared state. Upstream collection stops 5000
     * ms after the last subscriber leaves, and the last value never expires (Long.MAX_VALUE). It
     * starts as null, before any error is seen.
     */
    val purchaseErrors =
        FlowOperators.stateIn(
            FilteredFlow(6, sharedViewModel.sharedState, AppSharedState.VolumePurchaseError::class),
            ViewModelScopes.get(this),
            WhileSubscribedStarted(5000L, Long.MAX_VALUE),
            null
        )

    /**
     * Records the sort order and advances the loading state, then launches the loader. Each call
     * launches another loader without cancelling earlier ones.
     */
    fun loadVolumes(isFirstSort: Boolean) {
        // Retry until the state update is applied without a concurrent change.
        while (true) {
            val v = volumeListState.value
            if (volumeListState.compareAndSet(
                    v,
                    v.copy(
                        isSortFirst = isFirstSort,
                        loadingState = volumeListState.value.loadingState.nextLoadingState()
                    )
                )
            ) break
        }
        // Launched only after the state update, so the loader already sees the new isSortFirst.
        CoroutineBuilders.launch(
            ViewModelScopes.get(this),
            null,
            null,
            VolumeListLoader(this, null),
            3
        )
    }

    /**
     * The event is logged before the task launches, so the tap is recorded even if the task later
     * fails.
     */
    fun onVolumeButtonTapped(volumeId: Int, volume: Volume, buttonType: Volume.ButtonType) {
        val event = AnalyticsEventFactory.create(
            24,
            TapVolumeParams(
                volumeId,
                volume,
                buttonType,
                1
            ),
            "volumelist_tap_volume"
        )
        delegate.logEvent(event)
        CoroutineBuilders.launch(
            ViewModelScopes.get(this),
            null,
            null,
            VolumeTapTask(buttonType, this, volumeId, volume, null),
            3
        )
    }

    /**
     * Sets LOADING before the request and LOADED after it, whatever the result. If execute throws,
     * the LOADED update never runs. volumeId must be non-empty when the purchase succeeds, because
     * first() throws on an empty list.
     */
    suspend fun submitPurchase(volumeId: List<Int>, bundle: List<Int>, volume: Int?) {
        while (true) {
            val v = volumeListState.value
            if (volumeListState.compareAndSet(
                    v,
                    v.copy(
                        loadingState = LoadingState.LOADING
                    )
                )
            ) break
        }
        // Suspends until the purchase call returns, and the state stays LOADING meanwhile.
        val result = this.analytics.execute(FlowKey(this.contentId, volumeId, bundle, false, volume))
        while (true) {
            val v2 = volumeListState.value
            if (volumeListState.compareAndSet(
                    v2,
                    v2.copy(
                        loadingState = LoadingState.LOADED
                    )
                )
            ) break
        }

        // After a successful purchase, open the first purchased volume.
        if (result == PurchaseSuccess) {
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
