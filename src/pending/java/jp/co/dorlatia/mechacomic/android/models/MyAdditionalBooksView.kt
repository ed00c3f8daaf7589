/*
 * Pairs one page of additional books with a flag saying whether another page follows; EMPTY is the
 * shared value with no books and no next page.
 */
package jp.co.dorlatia.mechacomic.android.models

data class MyAdditionalBooksView(
    val hasNextPage: Boolean,
    val additionalBooks: List<AdditionalBook>
) {
    companion object {
        val EMPTY = MyAdditionalBooksView(false, listOf())
    }
}
