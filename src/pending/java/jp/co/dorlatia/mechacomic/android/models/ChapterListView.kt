/*
 * Holds one page of a book's chapters and whether more pages follow, with an EMPTY default value.
 */
package jp.co.dorlatia.mechacomic.android.models

data class ChapterListView(
    val book: Book,
    val chapters: List<Chapter>,
    val hasNextPage: Boolean
) {
    /**
     * Data-class equality compares values, so any equal instance counts as empty, not just the
     * EMPTY reference itself.
     */
    fun isEmpty(): Boolean = this == EMPTY

    companion object {
        val EMPTY = ChapterListView(Book.empty(), listOf(), false)
    }
}
