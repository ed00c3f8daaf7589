package jp.co.dorlatia.mechacomic.android.element.models

/**
 * 画像のサイズデータを保持するためのデータ構造
 */
data class MediaHomeBookCoverSize(
    val uriString: String,
    val width: Int,
    val height: Int,
    val lastAccessed: Long
)
