package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import jp.co.dorlatia.mechacomic.android.element.models.Book
import jp.co.dorlatia.mechacomic.android.element.models.Coupon

sealed interface CouponDetailUiState {
    data object Initial : CouponDetailUiState

    /** The coupon and the books of the pages loaded so far (up to [page]). */
    data class Loaded(
        val coupon: Coupon,
        val books: List<Book>,
        val page: Int,
        val isHasNextPage: Boolean,
        val isReloading: Boolean,
        val aboutCouponPageDestinationUrl: String = "",
    ) : CouponDetailUiState

    /** The first load failed: the screen shows the error and its retry. */
    data class Error(val error: Throwable) : CouponDetailUiState
}

sealed interface CouponExcludeBooksUiState {
    data object Initial : CouponExcludeBooksUiState

    data class Loaded(
        val couponId: Int, val books: List<Book>, val isLoading: Boolean, val needsRetry: Boolean,
        val aboutCouponPageDestinationUrl: String = "",
    ) : CouponExcludeBooksUiState

    /** The first load failed: the screen shows the error and its retry. */
    data class Error(val error: Throwable) : CouponExcludeBooksUiState
}

/** A coupon's screens (Safe Args' shape): the coupon's id. */
data class CouponDetailFragmentArgs(val couponId: Int) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = CouponDetailFragmentArgs(bundle.getInt("couponId"))
    }
}
