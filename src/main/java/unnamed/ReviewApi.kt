/*
 * Retrofit calls for a book's reviews: a blocking-style Call fetches one page of review_list, and
 * two suspending form posts send a like and a report.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.proto.ReviewListView
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ReviewApi {
    /**
     * Retrofit leaves out a null score or isSecret.
     */
    @GET("review_list")
    fun fetchReviews(
        @Query("book_id") bookId: Int,
        @Query("page") page: Int,
        @Query("sort") sort: Int,
        @Query("score") score: Int?,
        @Query("is_secret") isSecret: Boolean?,
    ): Call<ReviewListView>

    /**
     * A non-2xx answer makes this Unit-returning suspend call throw HttpException.
     */
    @FormUrlEncoded
    @POST("review_like")
    suspend fun scheduleSync(
        @Field("review_id") reviewId: Long,
        @Field("is_liked") isLiked: Boolean,
    )

    /**
     * The reasons travel as one string, joined with commas by the caller.
     */
    @FormUrlEncoded
    @POST("review_report")
    suspend fun postReview(
        @Field("review_id") reviewId: Long,
        @Field("report_reasons_split_with_comma") reportReasons: String,
        @Field("description") description: String,
    )
}
