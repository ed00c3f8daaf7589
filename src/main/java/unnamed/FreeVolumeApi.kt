/*
 * Declares the Retrofit endpoints of the free-volume screen: its view, and one page of a tab's
 * books. Each call runs only when it is executed or enqueued.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.proto.FreeVolumeBooks
import jp.co.dorlatia.mechacomic.android.proto.FreeVolumeView
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface FreeVolumeApi {
    @GET("free_volume")
    fun fetchFreeVolume(): Call<FreeVolumeView>

    /**
     * Each Int is sent as a query parameter, e.g. ?tab_id=2&page=1&sort_field=0&type=1.
     */
    @GET("free_volume/books")
    fun fetchFreeVolumeBooks(
        @Query("tab_id") tabId: Int,
        @Query("page") page: Int,
        @Query("sort_field") sortField: Int,
        @Query("type") type: Int,
    ): Call<FreeVolumeBooks>
}
