/*
 * Holds free-content pages, a refresh date and banners; isEmpty() compares all three fields with
 * EMPTY through data-class equality.
 */
package jp.co.dorlatia.mechacomic.android.element.models

/**
 * 無料コンテンツ取得
 */
data class FreeBooksView(
    val pages: List<Page>,
    val refreshDate: String,     // リフレッシュ日付
    val banners: List<Banner>,   // バナー
) {
    companion object {
        val EMPTY = FreeBooksView(pages = listOf(), refreshDate = "", banners = listOf())
    }

    // 空（EMPTY と同じ内容）かどうかの判定
    fun isEmpty(): Boolean = equals(EMPTY)
}
