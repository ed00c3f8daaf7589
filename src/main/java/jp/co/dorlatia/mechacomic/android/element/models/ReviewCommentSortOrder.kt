/*
 * Sort orders for review comments, each paired with an integer code num.
 */
package jp.co.dorlatia.mechacomic.android.element.models

enum class ReviewCommentSortOrder(val num: Int) {
    /**
     * 新着順ソート
     */
    LATEST(0),

    /**
     * いいね順ソート
     */
    LIKE_COUNT(1),
}
