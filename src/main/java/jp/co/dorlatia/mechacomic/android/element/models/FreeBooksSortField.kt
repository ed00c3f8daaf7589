package jp.co.dorlatia.mechacomic.android.element.models

/**
 * 無料コンテンツリストソートフィールド
 *
 * 無料コンテンツタブのフィルター
 */
enum class FreeBooksSortField(val num: Int) { // 0: 人気順, 1: 新着順
    /**
     * The server value is the explicit num, not the ordinal, so entries may be reordered.
     */
    POPULAR(0),
    NEW(1)
}
