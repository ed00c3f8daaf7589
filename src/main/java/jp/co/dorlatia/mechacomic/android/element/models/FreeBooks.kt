/*
 * Holds one page of free books and whether more pages follow, plus a shared empty value.
 */
package jp.co.dorlatia.mechacomic.android.element.models

/**
 * 無料コンテンツ取得
 */
data class FreeBooks(
    val hasNextPage: Boolean, // まだ次ページが存在する
    val books: List<Book>,
) {
    companion object {
        val EMPTY = FreeBooks(hasNextPage = false, books = listOf())
    }
}
