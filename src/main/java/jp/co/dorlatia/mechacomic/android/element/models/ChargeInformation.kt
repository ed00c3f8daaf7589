/*
 * Value holding a charged count, its maximum, and the next-charge time as text.
 */
package jp.co.dorlatia.mechacomic.android.element.models

data class ChargeInformation(
    val chargedCount: Int,
    val maxChargeCount: Int,
    val timeUntilNextCharge: String
)
