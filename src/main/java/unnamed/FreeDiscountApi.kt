/*
 * Declares Retrofit calls for free and discount content: the page view, and a paged book list
 * chosen by tab, sort and type.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.proto.FreeDiscountBooks
import jp.co.dorlatia.mechacomic.android.proto.FreeDiscountView
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

internal interface FreeDiscountApi {
    @GET("free_discount")
    fun fetchFreeDiscount(): Call<FreeDiscountView>

    /**
     * All four parameters are sent as query string values.
     */
    @GET("free_discount/books")
    fun fetchFreeDiscountBooks(
        @Query("tab_id") tabId: Int,
        @Query("page") page: Int,
        @Query("sort_field") sortField: Int,
        @Query("type") type: Int
        ): Call<FreeDiscountBooks>
}
