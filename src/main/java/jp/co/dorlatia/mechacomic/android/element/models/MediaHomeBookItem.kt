package jp.co.dorlatia.mechacomic.android.element.models

import android.net.Uri

/**
 * 書籍の情報を保持する。
 *
 * [bookCoverWidth]と[bookCoverHeight]は書影のサイズで、省略時はnullとなる。
 */
data class MediaHomeBookItem(
    val bookId: Int,
    val title: String,
    val author: String,
    val mediaActionUri: Uri,
    val bookCoverUri: Uri,
    val bookCoverWidth: Int? = null,
    val bookCoverHeight: Int? = null,
)
