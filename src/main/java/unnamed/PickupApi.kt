/*
 * A Retrofit GET of pickup that sends pickup_id and page as query parameters; the caller executes
 * the returned Call.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.proto.PickupView
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface PickupApi {
    @GET("pickup")
    fun fetchPickup(
        @Query("pickup_id") pickupId: Int,
        @Query("page") page: Int,
    ): Call<PickupView>
}
