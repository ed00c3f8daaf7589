/*
 * Pairs a book item with an integer progress value and a Long last-engagement time.
 */
package jp.co.dorlatia.mechacomic.android.element.models

data class MediaHomeContinueReading(
    val mediaHomeBookItem: MediaHomeBookItem,
    val progress: Int,
    val lastEngagementTimeMillis: Long,
)
