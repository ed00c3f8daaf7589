/*
 * Declares one Retrofit GET call to edit_bought_books that sends tab, page and sort field as query
 * parameters and parses a BoughtBooksEditView.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.proto.BoughtBooksEditView
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface BoughtBooksApi {
    @GET("edit_bought_books")
    fun fetchBoughtBooksEdit(
        @Query("tab") tab: Int,
        @Query("page") page: Int,
        @Query("sort_field") sortField: Int,
    ): Call<BoughtBooksEditView>
}
