/*
 * Declares the Retrofit endpoints of the free-serial screen: its view, and one page of a tab's
 * books. Each call runs only when it is executed or enqueued.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.proto.FreeSerialBooks
import jp.co.dorlatia.mechacomic.android.proto.FreeSerialView
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface FreeSerialApi {
    @GET("free_serial")
    fun fetchFreeSerial(): Call<FreeSerialView>

    /**
     * Each Int is sent as a query parameter, e.g. ?tab_id=2&page=1&sort_field=0&type=1.
     */
    @GET("free_serial/books")
    fun fetchFreeSerialBooks(
        @Query("tab_id") tabId: Int,
        @Query("page") page: Int,
        @Query("sort_field") sortField: Int,
        @Query("type") type: Int,
    ): Call<FreeSerialBooks>
}
