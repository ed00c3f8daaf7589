/*
 * Wraps a list of tabs and can report whether it holds none.
 */
package jp.co.dorlatia.mechacomic.android.element.models

data class RankingView(
    val tabs: List<Tab>
) {
    /**
     * Data class equality compares only tabs, so any view whose tab list is empty counts as empty.
     */
    val isEmpty: Boolean
        get() = this == EMPTY

    companion object {
        val EMPTY = RankingView(
            emptyList()
        )
    }
}
