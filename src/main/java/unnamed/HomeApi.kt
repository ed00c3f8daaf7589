/*
 * Declares a Retrofit GET on the relative path home with three query parameters, returning an
 * unexecuted Call that yields a HomeView.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.proto.HomeView
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface HomeApi {
    @GET("home")
    fun getHome(
        @Query("browsed_book_ids") browsedBookIds: String,
        @Query("target_gender") targetGender: Int,
        @Query("is_coupon_receivable") isCouponReceivable: Boolean,
    ): Call<HomeView>
}
