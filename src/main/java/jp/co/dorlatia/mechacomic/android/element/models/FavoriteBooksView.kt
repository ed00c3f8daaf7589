/*
 * Page of favorite books with counts and a next-page flag.
 */
package jp.co.dorlatia.mechacomic.android.element.models

data class FavoriteBooksView(
    val hasNextPage: Boolean,
    val allCount: Int,
    val unreadBookCount: Int,
    val dailyFreeBookCount: Int,
    val books: List<Book>,
) {
    /**
     * Data-class equality: true only if every field equals EMPTY's, so a zero-count page holding
     * books is not empty.
     */
    fun isEmpty(): Boolean = this == EMPTY

    companion object {
        val EMPTY = FavoriteBooksView(false, 0, 0, 0, emptyList())
    }
}
