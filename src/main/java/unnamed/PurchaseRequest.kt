package unnamed

/**
 * One chapter_purchase post: the chapters of a book to buy and how they are paid. displayedPoint is
 * the coin balance the user was shown; the server refuses the post when the balance has changed
 * since.
 */
data class PurchaseRequest(
    val bookId: Int,
    val chapterIds: List<Int>,
    val isFreeOnly: Boolean,
    val attributionToken: String?,
    val isAppPointOnly: Boolean,
    val displayedPoint: Int,
    val couponId: Int?,
)
