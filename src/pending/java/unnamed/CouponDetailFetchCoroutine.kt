/*
 * Loads one page of a coupon's books and folds the outcome into the view model's state flow. On
 * success, a loaded screen gets the new book list, page index and last-page flag, and two events
 * then ask the UI to refresh the books and move to that page. On failure, the error is reported
 * and replaces the state.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.coupon.detail.ui.CouponDetailViewModel
import kotlinx.coroutines.flow.update

suspend fun CouponDetailViewModel.fetchCouponDetail(couponId: Int, page: Int) {
    detailSource.runCatchingSuspend(
        GetCouponDetailParams(
            couponId = couponId,
            page = page
        )
    ).fold(
        onSuccess = { result ->
            _state.update {
                // Only a LoadedState takes the new page; any other state is kept as it is, yet the
                // two events below are still sent.
                if (it is CouponDetailState.LoadedState)
                    CouponDetailState.LoadedState(
                        couponDetailView = it.couponDetailView.copy(
                            books = result.couponDetailView.books
                        ),
                        pageIndex = page,
                        isLastPaging = result.isLastPaging,
                        false,
                    )
                else
                    it
            }
            _events.send(CouponDetailEvent.RefreshBooks)
            _events.send(CouponDetailEvent.ChangePage(pageIndex = page))
        },
        onFailure = { error ->
            errorReporter.report(error)
            _state.update {
                // Whatever state came before, loaded or not, is discarded here.
                CouponDetailState.CouponDetailErrorState(error)
            }
        }
    )
}
