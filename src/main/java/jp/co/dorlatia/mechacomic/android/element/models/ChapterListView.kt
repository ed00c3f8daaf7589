/*
 * Holds one book's chapter list page with paging and last-read state, plus an all-default EMPTY
 * sentinel.
 */
package jp.co.dorlatia.mechacomic.android.element.models

data class ChapterListView(
    val book: Book,
    val chapters: List<Chapter>,
    val hasNextPage: Boolean,
    val lastReadChapterId: Int,
    val lastReadChapterMessage: String?,
    val isCouponUsableBook: Boolean,
) {
    companion object {
        val EMPTY = ChapterListView(
            Book.empty(),
            listOf(),
            false,
            0,
            null,
            false,
        )
    }

    /**
     * Uses data-class equality, so every field must match EMPTY, not just identity.
     */
    fun isEmpty() = this == EMPTY
}
