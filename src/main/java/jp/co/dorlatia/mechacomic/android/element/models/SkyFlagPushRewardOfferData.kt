/*
 * Holds the nullable display strings of one push reward offer, such as point amount, unit, colors
 * and link.
 */
package jp.co.dorlatia.mechacomic.android.element.models

data class SkyFlagPushRewardOfferData(
    val imageUrl: String?,
    val headerTitle: String?,
    val actualPoint: String?,
    val pointUnit: String?,
    val copyText: String?,
    val description: String?,
    val backgroundColor: String?,
    val saleText: String?,
    val saleColor: String?,
    val url: String?
)
