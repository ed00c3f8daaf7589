/*
 * Wraps charge information as the context for a free serial.
 */
package jp.co.dorlatia.mechacomic.android.element.models

data class ShortDramaFreeSerialContext(
    val chargeInformation: ChargeInformation
)
