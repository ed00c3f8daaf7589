/*
 * Groups a book, its chosen chapters, the price, the coin and the deadline for confirming a
 * chapter purchase, with an EMPTY default value.
 */
package jp.co.dorlatia.mechacomic.android.models

data class ChapterPurchaseVerifyView(
    val book: Book,
    val chapters: List<Chapter>,
    val price: Int,
    val coin: Int,
    val deadline: String,
) {
    /**
     * Value equality holds, so zero price and coin, a blank deadline and no chapters on an empty
     * book all count as empty.
     */
    fun isEmpty(): Boolean = this == EMPTY

    companion object {
        val EMPTY = ChapterPurchaseVerifyView(Book.empty(), listOf(), 0, 0, "")
    }
}
