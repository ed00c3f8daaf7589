/*
 * Declares a Retrofit interface whose two suspend methods both send a GET to chapter_verify and
 * decode the reply as ChapterPurchaseVerifyView.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.proto.ChapterPurchaseVerifyView
import retrofit2.http.GET
import retrofit2.http.Query

interface ChapterVerifyApi {
    @GET("chapter_verify")
    suspend fun verifyChapters(
        @Query("book_id") bookId: Int,
        @Query("chapter_ids_split_with_comma") chapterIds: String,
        @Query("attribution_token") attributionToken: String,
        @Query("is_app_point_only") isAppPointOnly: Boolean
    ): ChapterPurchaseVerifyView

    /**
     * This method calls the same endpoint but sends no attribution_token, and callers still pass
     * isAppPointOnly, so the method name does not force it to true.
     */
    @GET("chapter_verify")
    suspend fun verifyChaptersAppPointOnly(
        @Query("book_id") bookId: Int,
        @Query("chapter_ids_split_with_comma") chapterIds: String,
        @Query("is_app_point_only") isAppPointOnly: Boolean
    ): ChapterPurchaseVerifyView
}
