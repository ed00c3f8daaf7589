/*
 * Groups the reviews, their per-score counts and the book being reviewed. Empty gives blank lists
 * and Book.empty().
 */
package jp.co.dorlatia.mechacomic.android.element.models

data class ReviewListView(
    val scoreCounts: List<ScoreCount>,
    val reviews: List<Review>,
    val book: Book,
) {
    companion object {
        val Empty = ReviewListView(
            scoreCounts = listOf(),
            reviews = listOf(),
            book = Book.empty(),
        )
    }
}
