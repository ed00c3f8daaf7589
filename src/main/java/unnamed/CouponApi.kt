package unnamed

import jp.co.dorlatia.mechacomic.android.proto.ConfirmableCouponView
import jp.co.dorlatia.mechacomic.android.proto.CouponDetailView
import jp.co.dorlatia.mechacomic.android.proto.CouponExcludeBooksView
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CouponApi {
    /**
     * A null bookId leaves book_id out, which asks for a coupon usable on any book.
     */
    @GET("confirmable_coupon")
    fun fetchConfirmableCoupon(
        @Query("book_id") bookId: Int?,
    ): Call<ConfirmableCouponView>

    /** One page of the books the coupon applies to. */
    @GET("coupons/{coupon_id}")
    fun fetchCouponDetail(
        @Path("coupon_id") couponId: Int,
        @Query("page") page: Int,
    ): Call<CouponDetailView>

    @GET("coupons/{coupon_id}/exclude_books")
    fun fetchCouponExcludeBooks(
        @Path("coupon_id") couponId: Int,
    ): Call<CouponExcludeBooksView>
}
