/*
 * Loads data for one of two view models, chosen by variant. Variant 0 treats the view model as a
 * CouponDetailViewModel, fetches the coupon detail, and writes either a loaded or an error state
 * into detailState. Any other variant treats it as a PickupViewModel and returns what
 * fetchPickupView returns. The view model must match the variant, or the cast throws
 * ClassCastException.
 */
package unnamed

import androidx.lifecycle.ViewModel
import jp.co.dorlatia.mechacomic.android.coupon.detail.ui.CouponDetailViewModel
import jp.co.dorlatia.mechacomic.android.pickup.ui.PickupViewModel
import kotlinx.coroutines.flow.update

class CouponPickupLoader(
    private val viewModel: ViewModel,
    private val couponID: Int,
    private val artistID: Int,
    private val variant: Int,
) {

    suspend fun load(): Any? {
        return when (variant) {
            0 -> {
                val model = viewModel as CouponDetailViewModel
                val detailState = model.detailState
                val result = model.detailSource.fetch(CouponDetailRequest(couponID, artistID))
                result.onSuccess { data ->
                    detailState.update {
                        CouponDetailLoaded(data.coupon, artistID, data.contents, false)
                    }
                }
                result.onFailure { error ->
                    model.errorHandler.record(error)
                    detailState.update { CouponDetailError(error = error) }
                }
                // Unit is given explicitly so that this branch, like the other one, yields a value
                // for load's Any? result.
                Unit
            }
            else -> {
                (viewModel as PickupViewModel).repository.dataSource.fetchPickupView(couponID, artistID)
            }
        }
    }
}
