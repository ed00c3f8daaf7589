/*
 * Maps integer codes 0 to 3 to purchase types; fromValue falls back to FREE for any other code, so
 * 4 gives FREE.
 */
package jp.co.dorlatia.mechacomic.android.element.models

enum class PurchaseType(val value: Int) {
    FREE(0),
    CAN_RENTAL(1),
    WEB_ONLY(2),
    OFF_SALE(3);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): PurchaseType {
            return when(value) {
                0 -> FREE
                1 -> CAN_RENTAL
                2 -> WEB_ONLY
                3 -> OFF_SALE
                else -> FREE
            }
        }
    }
}
