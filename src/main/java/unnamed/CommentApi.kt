/*
 * Declares the HTTP calls for a chapter's comments, used through a Retrofit-generated
 * implementation: a paged, sorted list by GET, and like and report actions sent as form fields by
 * POST.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.proto.CommentListView
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CommentApi {
    /**
     * A null secret flag leaves is_secret out of the query, and the caller must run the returned
     * Call.
     */
    @GET("comment_list")
    fun fetchComments(
        @Query("chapter_id") chapterId: Int,
        @Query("page") page: Int,
        @Query("sort") sort: Int,
        @Query("is_secret") secret: Boolean?,
    ): Call<CommentListView>

    @POST("comment_like")
    @FormUrlEncoded
    suspend fun likeComment(
        @Field("comment_id") commentId: Long,
        @Field("is_liked") isLiked: Boolean
    )

    @POST("comment_report")
    @FormUrlEncoded
    suspend fun reportComment(
        @Field("comment_id") commentId: Long,
        @Field("report_reasons_split_with_comma") reportReasons: String,
        @Field("description") description: String
    )

}
