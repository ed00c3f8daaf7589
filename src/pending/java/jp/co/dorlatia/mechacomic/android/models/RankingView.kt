/*
 * Holds ranking tabs. Under data-class equality, isEmpty is true for any view whose tabs list is
 * empty.
 */
package jp.co.dorlatia.mechacomic.android.models

data class RankingView(
    val tabs: List<Tab>
) {
    val isEmpty: Boolean
        get() = this == EMPTY

    companion object {
        val EMPTY = RankingView(
                tabs = emptyList()
        )
    }
}
