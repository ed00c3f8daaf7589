package unnamed

import jp.co.dorlatia.mechacomic.android.proto.CommentListView

interface CommentApi {
    @f74("comment_list")
    fun fetchComments(
        @f28("chapter_id") chapterId: Int,
        @f28("page") page: Int,
        @f28("sort") sort: Int,
        @f28("is_secret") secret: Boolean?,
    ): k21<CommentListView>

    @za7("comment_like")
    @zx3
    suspend fun likeComment(
        @pc3("comment_id") commentId: Long,
        @pc3("is_liked") isLiked: Boolean
    )

    /**
     * Several report reasons travel as one string joined with commas, as the field name says.
     */
    @za7("comment_report")
    @zx3
    suspend fun reportComment(
        @pc3("comment_id") commentId: Long,
        @pc3("report_reasons_split_with_comma") reportReasons: String,
        @pc3("description") description: String
    )

}
