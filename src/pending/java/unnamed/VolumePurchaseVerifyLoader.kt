/*
 * Fetches the purchase verification view for one volume order and publishes it into the view
 * model's state as LOADED. A failure is logged through AnalyticsLogger and then passed to the
 * tracker. The tracker gets a dismiss callback and a retry action built by the view model's
 * factory, which calls viewModel.load again with the same volume, order and token.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching
import jp.co.dorlatia.mechacomic.android.volume.dialog.ui.VolumeVerifyViewModel
import kotlinx.coroutines.flow.update

class VolumePurchaseVerifyLoader(
    private val viewModel: VolumeVerifyViewModel,
    private val volumeId: Int,
    private val orderId: String,
    private val verifyToken: String,
    private val isKindle: Boolean,
) {

    suspend fun load() {
        suspendRunCatching {
            viewModel.api.fetchVolumePurchaseVerifyView(
                volumeId = volumeId,
                orderId = orderId,
                verifyToken = verifyToken,
                isKindle = isKindle,
            )
        }
            .onSuccess { view ->
                viewModel.state.update {
                    // The old state is ignored, so any field not named here takes its constructor
                    // default.
                    VolumeVerifyUiState(
                        view = view,
                        loadingState = LoadingState.LOADED,
                    )
                }
            }
            .onFailure { error ->
                AnalyticsLogger.error(error)
                viewModel.tracker.record(
                    error,
                    false,
                    { viewModel.onErrorDismissed() },
                    viewModel.retryActionFactory.create {
                        viewModel.load(
                            volumeId = volumeId,
                            orderId = orderId,
                            verifyToken = verifyToken,
                        )
                    },
                )
            }
    }
}
