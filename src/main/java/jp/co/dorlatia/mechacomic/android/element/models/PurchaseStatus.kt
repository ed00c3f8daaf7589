/*
 * Maps integer codes 0 to 2 to viewing rights; fromValue turns any other code, such as 5 or -1,
 * into NO_RIGHT_TO_VIEW.
 */
package jp.co.dorlatia.mechacomic.android.element.models

enum class PurchaseStatus(val value: Int) {
    NO_RIGHT_TO_VIEW(0),
    // レンタル中
    ON_RENTAL(1),
    // 所有
    PURCHASED(2);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): PurchaseStatus {
            return when(value) {
                0 -> NO_RIGHT_TO_VIEW
                1 -> ON_RENTAL
                2 -> PURCHASED
                else -> NO_RIGHT_TO_VIEW
            }
        }
    }
}
