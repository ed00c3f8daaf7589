/*
 * Reacts to a failed volume purchase by its API error type, acting on the book view model. A point
 * inconsistency reloads the book and re-requests the first volume at its first price through the
 * purchase channel. A failed web point fetch only reloads the book, and a failed web server fetch
 * retries according to its action. These paths consume the error, except the early return below;
 * other error types are left unconsumed.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.book.ui.BookViewModel
import jp.co.dorlatia.mechacomic.android.element.models.ApiErrorType
import jp.co.dorlatia.mechacomic.android.element.models.AppSharedState

class VolumePurchaseErrorHandler(
    val error: AppSharedState.VolumePurchaseError,
    val viewModel: BookViewModel,
) {
    suspend operator fun invoke() {
        val errorType = error.apiErrorType

        if (errorType == ApiErrorType.PointInconsistency) {
            val book = viewModel.uiState.flow.value.content.book
            viewModel.reloadBook(book)

            val eventChannel = viewModel.purchaseRequests
            // List.first() throws on an empty list, so this path needs at least one volume id and
            // one price.
            val firstId = error.volumeIds.first()
            val firstPrice = error.prices.first()
            val req = PurchaseRequest(viewModel.bookId, firstId, firstPrice, isWebShop = false)
            eventChannel.emit(req)

            viewModel.errorConsumer.consume(error)
            return
        }

        if (errorType == ApiErrorType.WebPointFetchFailed) {

            val book = viewModel.uiState.flow.value.content.book
            viewModel.reloadBook(book)

            viewModel.errorConsumer.consume(error)
            return
        }

        if (errorType is ApiErrorType.WebServerFetchFailed) {

            val actionEnum = errorType.action
            val ordinal = actionEnum?.ordinal

            // caseVal is the action's ordinal plus one, or -1 with no action. For example, the
            // first enum constant gives 1 and buys every listed volume, while the second gives 2
            // and sends a web-shop request for the first volume.
            var caseVal = -1
            if (ordinal != null) {
                caseVal = ordinal + 1
            }

            if (caseVal == 1) {
                val vIds = error.volumeIds
                val prices = error.prices
                val pt = error.displayedPoint
                viewModel.purchaseVolumes(
                    volumeIds = vIds,
                    prices = prices,
                    displayedPoint = Integer.valueOf(pt),
                )
            } else if (caseVal == 2) {
                val vIdsOption = error.volumeIds.firstOrNull()
                val pricesOption = error.prices.firstOrNull()
                // Without a first volume or price it returns before the error is consumed.
                if (vIdsOption == null || pricesOption == null) {
                    return
                }

                val req = PurchaseRequest(
                    payload = viewModel.bookId,
                    volumeId = vIdsOption,
                    price = pricesOption,
                    isWebShop = true,
                )
                viewModel.purchaseRequests.emit(req)
            }

            viewModel.errorConsumer.consume(error)
        }
    }
}
