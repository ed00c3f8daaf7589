/*
 * Handles a volume purchase error according to its API error type, using the list view model and
 * its shared view model. Types other than the two handled here are ignored and not reported.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.ApiErrorAction
import jp.co.dorlatia.mechacomic.android.element.models.ApiErrorType
import jp.co.dorlatia.mechacomic.android.element.models.AppSharedState
import jp.co.dorlatia.mechacomic.android.volume.ui.VolumeListViewModel

class VolumePurchaseErrorHandler3(
    private val purchaseError: AppSharedState.VolumePurchaseError,
    private val viewModel: VolumeListViewModel,
) {
    suspend operator fun invoke() {
        val shared = viewModel.sharedViewModel
        when (val type = purchaseError.apiErrorType) {
            is ApiErrorType.PointInconsistency -> {
                // This asks for the purchase dialog again for the current book and the same
                // volumes and prices, with the purchase not marked obsolete.
                viewModel.eventChannel.send(
                    PurchaseDialogRequest(
                        book = viewModel.uiState.value.volumeListView.book.id,
                        volumeIds = purchaseError.volumeIds,
                        prices = purchaseError.prices,
                        isPurchaseObsolete = false,
                    )
                )
                // The error is reported only after the dialog request has been sent.
                shared.report(purchaseError)
            }

            is ApiErrorType.WebServerFetchFailed -> {
                when (type.action) {
                    ApiErrorAction.Retry -> {
                        // Retry resubmits the same volumes, prices and displayed point without
                        // opening a dialog.
                        viewModel.submitPurchase(
                            purchaseError.volumeIds,
                            purchaseError.prices,
                            purchaseError.displayedPoint,
                        )
                    }

                    ApiErrorAction.Refresh -> {
                        // Refresh opens the dialog with isPurchaseObsolete set to true.
                        viewModel.eventChannel.send(
                            PurchaseDialogRequest(
                                book = viewModel.uiState.value.volumeListView.book.id,
                                volumeIds = purchaseError.volumeIds,
                                prices = purchaseError.prices,
                                isPurchaseObsolete = true,
                            )
                        )
                    }

                    else -> {}
                }
                // Reached for every action of this type, including those that do nothing above.
                shared.report(purchaseError)
            }

            else -> {}
        }
    }
}
