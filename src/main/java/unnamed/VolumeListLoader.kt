/*
 * Fetches the volume list view through the view model and writes the outcome into its
 * volumeListState flow. On success it stores the fetched view. On failure it reports the error to
 * the tracker and stores VolumeListView.EMPTY together with the error. Both paths set loading to
 * LOADED.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import jp.co.dorlatia.mechacomic.android.element.models.VolumeListView
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching
import jp.co.dorlatia.mechacomic.android.volume.ui.VolumeListViewModel
import kotlinx.coroutines.flow.update

class VolumeListLoader(
    private val viewModel: VolumeListViewModel,
) {
    suspend fun load() {
        viewModel.volumeListState.apply {
            suspendRunCatching { viewModel.fetchVolumeListView() }
                .onSuccess { volumeListView ->
                    update { VolumeListUiState.`copy$default`(it, volumeListView, false, LoadingState.LOADED, null, 0) }
                }
                .onFailure { error ->
                    viewModel.tracker.report(error)
                    update { VolumeListUiState.`copy$default`(it, VolumeListView.EMPTY, false, LoadingState.LOADED, error, 0) }
                }
        }
    }
}
