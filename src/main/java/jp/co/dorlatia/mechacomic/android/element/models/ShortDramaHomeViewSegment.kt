/*
 * Describes one home segment by id and text, with nullable drama summaries.
 */
package jp.co.dorlatia.mechacomic.android.element.models

data class ShortDramaHomeViewSegment(
    val id: Int,
    val frameLabel: String,
    val name: String,
    val description: String,
    val dramaSummaries: DramaSummariesSegment?,
)
