package unnamed

import jp.co.dorlatia.mechacomic.android.proto.ChapterPurchaseVerifyView

interface ChapterVerifyApi {
    @f74("chapter_verify")
    suspend fun verifyChapters(
        @f28("book_id") bookId: Int,
        @f28("chapter_ids_split_with_comma") chapterIds: String,
        @f28("attribution_token") attributionToken: String,
        @f28("is_app_point_only") isAppPointOnly: Boolean
    ): ChapterPurchaseVerifyView

    /**
     * Same chapter_verify endpoint as verifyChapters, but no attribution_token parameter is sent.
     */
    @f74("chapter_verify")
    suspend fun verifyChaptersAppPointOnly(
        @f28("book_id") bookId: Int,
        @f28("chapter_ids_split_with_comma") chapterIds: String,
        @f28("is_app_point_only") isAppPointOnly: Boolean
    ): ChapterPurchaseVerifyView
}
