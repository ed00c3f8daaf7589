/*
 * Wraps a payload of any type together with a hasNewChapter flag.
 */
package jp.co.dorlatia.mechacomic.android.element.models

data class HeaderResponse<T>(
    val hasNewChapter: Boolean,
    val data: T
)
