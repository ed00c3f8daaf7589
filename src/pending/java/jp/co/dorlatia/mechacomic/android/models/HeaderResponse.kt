/*
 * Pairs any payload with a flag saying whether a new chapter exists.
 */
package jp.co.dorlatia.mechacomic.android.models

data class HeaderResponse<T>(
    val hasNewChapter: Boolean,
    val data: T
)
