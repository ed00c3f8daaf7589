/*
 * Groups a nullable header with a list of home segments.
 */
package jp.co.dorlatia.mechacomic.android.element.models

data class ShortDramaHomeView(
    val header: ShortDramaHomeViewHeader?,
    val segments: List<ShortDramaHomeViewSegment>,
)
