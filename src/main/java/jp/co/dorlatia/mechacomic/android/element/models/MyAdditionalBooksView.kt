/*
 * Pairs a page of additional books with a flag for whether another page follows.
 */
package jp.co.dorlatia.mechacomic.android.element.models

data class MyAdditionalBooksView(
    val hasNextPage: Boolean,
    val additionalBooks: List<AdditionalBook>,
) {
    companion object {
        /**
         * Has no books and no next page.
         */
        val EMPTY = MyAdditionalBooksView(false, emptyList())
    }
}
