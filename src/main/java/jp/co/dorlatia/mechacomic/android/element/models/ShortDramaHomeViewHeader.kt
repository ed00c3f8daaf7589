/*
 * Header holding a list of image URL strings, which may be empty.
 */
package jp.co.dorlatia.mechacomic.android.element.models

data class ShortDramaHomeViewHeader(
    val imageUrls: List<String>,
)
