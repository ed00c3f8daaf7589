package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import jp.co.dorlatia.mechacomic.android.element.models.VolumeListView
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching
import jp.co.dorlatia.mechacomic.android.volume.ui.VolumeListViewModel
import kotlinx.coroutines.flow.update

class VolumeListLoader(
    private val viewModel: VolumeListViewModel,
) {
    /**
     * Either way the state ends LOADED with isSortFirst cleared, so the loading indicator never
     * sticks.
     */
    suspend fun load() {
        viewModel.volumeListState.apply {
            suspendRunCatching { viewModel.fetchVolumeListView() }
                .onSuccess { volumeListView ->
                    update {
                        it.copy(
                            volumeListView = volumeListView,
                            isSortFirst = false,
                            loadingState = LoadingState.LOADED,
                            error = null,
                        )
                    }
                }
                .onFailure { error ->
                    viewModel.tracker.record(error)
                    // Failure replaces any earlier list with EMPTY and keeps the error, so the
                    // screen never shows old volumes beside an error.
                    update {
                        it.copy(
                            volumeListView = VolumeListView.EMPTY,
                            isSortFirst = false,
                            loadingState = LoadingState.LOADED,
                            error = error,
                        )
                    }
                }
        }
    }
}
