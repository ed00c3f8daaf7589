/*
 * Free serial screen content: pages, a refresh date string and banners. isEmpty compares by value
 * with EMPTY.
 */
package jp.co.dorlatia.mechacomic.android.models

data class FreeSerialView(
    val pages: List<Page>,
    val refreshDate: String,
    val banners: List<Banner>
) {
    fun isEmpty() = this == EMPTY

    companion object {
        val EMPTY = FreeSerialView(listOf(), "", listOf())
    }
}
