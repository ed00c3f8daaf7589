/*
 * One page of favorite books with a next-page flag, total, unread and daily-free counts.
 */
package jp.co.dorlatia.mechacomic.android.models

data class FavoriteBooksView(
    val hasNextPage: Boolean,
    val allCount: Int,
    val unreadBookCount: Int,
    val dailyFreeBookCount: Int,
    val books: List<Book>
) {
    /**
     * Value equality, so any instance with all fields equal to EMPTY's counts as empty.
     */
    fun isEmpty() = this == EMPTY

    companion object {
        val EMPTY = FavoriteBooksView(false, 0, 0, 0, listOf())
    }
}
