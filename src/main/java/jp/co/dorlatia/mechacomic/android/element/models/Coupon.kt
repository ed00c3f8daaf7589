/*
 * Immutable holder for a coupon's data; the remaining use count and the deadline are kept as
 * strings.
 */
package jp.co.dorlatia.mechacomic.android.element.models

data class Coupon(
    val id: Int,
    val discountPercentage: Int,
    val remainingUseCountText: String,
    val usableDeadline: String,
    val isDeadlineSoon: Boolean,
    val title: String,
    val description: String,
    val imageUrl: String
)
