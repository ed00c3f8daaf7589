package jp.co.dorlatia.mechacomic.android.volume.dialog.ui

import unnamed.AppDelegate
import unnamed.Channels
import unnamed.CoroutineBuilders
import unnamed.DataSource
import unnamed.ErrorReporter2
import unnamed.ProviderApi
import unnamed.SearchChannel
import unnamed.StateFlows
import unnamed.StoreBridge
import unnamed.ViewModelBase
import unnamed.ViewModelScopes
import unnamed.VolumeVerifyTask
import unnamed.VolumeVerifyUiState
import unnamed.WebViewController

class VolumeVerifyViewModel(
    private val volumeId: Int,
    private val volumeNames: List<String>,
    private val volumeIds: List<String>,
    forceRefresh: Boolean,
    private val repository: AppDelegate,
    private val analytics: ProviderApi,
    private val dataSource: DataSource,
    private val crashlytics: ErrorReporter2,
    private val delegate: WebViewController,
) : ViewModelBase(), WebViewController by delegate {

    private val state = StateFlows.create(VolumeVerifyUiState.EMPTY)
    val uiState = StoreBridge(state)

    private val eventChannel = Channels.create(7, null)
    val eventFlow = SearchChannel(eventChannel)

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
     * so calls can overlap.
     */
    fun startVerification(
        volumeId: Int,
        volumeNamesToken: String,
        volumeIdsToken: String,
        forceRefresh: Boolean
    ) {
        CoroutineBuilders.launch(
            ViewModelScopes.get(this),
            null,
            null,
            VolumeVerifyTask(
                this,
                volumeId,
                volumeNamesToken,
                volumeIdsToken,
                forceRefresh,
                null
            ),
            3
        )
    }
}
