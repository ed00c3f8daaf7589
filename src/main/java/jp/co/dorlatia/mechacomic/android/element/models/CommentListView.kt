/*
 * Pairs a list of comments with a Chapter; empty holds no comments and Chapter.empty().
 */
package jp.co.dorlatia.mechacomic.android.element.models

data class CommentListView(
    val comments: List<Comment>,
    val chapter: Chapter
) {
    companion object {
        val empty = CommentListView(
            comments = listOf(),
            chapter = Chapter.empty()
        )
    }
}
