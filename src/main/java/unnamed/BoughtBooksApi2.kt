/*
 * Declares Retrofit calls for the bought-books endpoints. One returns a Call for a page of the
 * list, chosen by filter, page and sort field; the other suspends while posting hidden flags as a
 * form.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.proto.BoughtBooksView
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface BoughtBooksApi2 {

    @GET("bought_books")
    fun fetchBoughtBooks(
        @Query("filter") filter: Int,
        @Query("page") page: Int,
        @Query("sort_field") sortField: Int
    ): Call<BoughtBooksView>

    /**
     * Form-encoded POST. It declares no result value, so callers get nothing back beyond
     * completion.
     */
    @POST("bought_books_hidden")
    @FormUrlEncoded
    suspend fun setBookHidden(
        @Field("book_ids") bookIds: String,
        @Field("is_hidden") isHidden: Boolean
    )
}
