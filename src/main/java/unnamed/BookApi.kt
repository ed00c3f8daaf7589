/*
 * Declares the Retrofit endpoints for book detail, favorite, watch and additional-books requests,
 * each resolved against the Retrofit base URL. The four book_detail methods call the same path and
 * differ only in which query parameters they send. Methods returning Call do nothing until the
 * caller executes or enqueues the Call. The suspend methods run the request when awaited and
 * return nothing. Retrofit drops a @Query whose value is null, so a null apn is left out of the
 * URL.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.proto.BookDetailView
import jp.co.dorlatia.mechacomic.android.proto.MyAdditionalBooksView
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface BookApi {

    /**
     * Sends browsed_book_ids but no attribution_token. The Int and Boolean values are written into
     * the URL with toString, for example "true".
     */
    @GET("book_detail")
    fun fetchBookDetail(
        @Query("book_id") bookId: Int,
        @Query("acref") acref: String,
        @Query("apn") apn: String?,
        @Query("browsed_book_ids") browsedBookIds: String,
        @Query("is_coupon_receivable") isCouponReceivable: Boolean
    ): Call<BookDetailView>

    /**
     * The only variant that sends both attribution_token and browsed_book_ids.
     */
    @GET("book_detail")
    fun fetchBookDetailWithAttribution(
        @Query("book_id") bookId: Int,
        @Query("acref") acref: String,
        @Query("apn") apn: String?,
        @Query("attribution_token") attributionToken: String,
        @Query("browsed_book_ids") browsedBookIds: String,
        @Query("is_coupon_receivable") isCouponReceivable: Boolean
    ): Call<BookDetailView>

    /**
     * Sends attribution_token but no browsed_book_ids.
     */
    @GET("book_detail")
    fun fetchBookDetailWithToken(
        @Query("book_id") bookId: Int,
        @Query("acref") acref: String,
        @Query("apn") apn: String?,
        @Query("attribution_token") attributionToken: String,
        @Query("is_coupon_receivable") isCouponReceivable: Boolean
    ): Call<BookDetailView>

    /**
     * Sends neither attribution_token nor browsed_book_ids.
     */
    @GET("book_detail")
    fun fetchBookDetailBasic(
        @Query("book_id") bookId: Int,
        @Query("acref") acref: String,
        @Query("apn") apn: String?,
        @Query("is_coupon_receivable") isCouponReceivable: Boolean
    ): Call<BookDetailView>

    /**
     * Unlike the other calls, this one sends its parameters as form fields instead of query
     * parameters, so it is form-encoded.
     */
    @POST("book_favorite")
    @FormUrlEncoded
    suspend fun postBookFavorite(@Field("book_id") bookId: Int, @Field("is_favorite") isFavorite: Boolean)

    /**
     * A POST with no body: both values travel in the URL query, not as form fields.
     */
    @POST("book_watch")
    suspend fun postBookWatch(@Query("book_id") bookId: Int, @Query("is_watched") isWatched: Boolean)

    /**
     * Pages through the results by the page number together with the target string.
     */
    @GET("my_additional_books")
    fun getMyAdditionalBooks(
        @Query("page") page: Int,
        @Query(value = "target") target: String
    ): Call<MyAdditionalBooksView>
}
