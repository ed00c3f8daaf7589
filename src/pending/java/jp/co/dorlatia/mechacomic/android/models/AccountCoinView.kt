/*
 * Holds a user's web point, iOS coin and Android coin balances, plus the web points that expire
 * this month and next. Each count has a matching getter that turns it into display text with digit
 * grouping, and EMPTY stands for the all-zero state.
 */
package jp.co.dorlatia.mechacomic.android.models

import java.util.Locale

data class AccountCoinView(
    val webPoint: Int = 0,
    val iosCoin: Int = 0,
    val androidCoin: Int = 0,
    val expiredWebPointThisMonth: Int = 0,
    val expiredWebPointNextMonth: Int = 0,
) {
    val formattedWebPoint: String get() = webPoint.format()
    val formattedIosCoin: String get() = iosCoin.format()
    val formattedAndroidCoin: String get() = androidCoin.format()
    val formattedExpiredWebPointThisMonth: String get() = expiredWebPointThisMonth.format()
    val formattedExpiredWebPointNextMonth: String get() = expiredWebPointNextMonth.format()

    /**
     * Formats with the default locale's grouping separator, so in an English locale 12345 becomes
     * "12,345" and 0 becomes "0".
     */
    private fun Int.format(): String =
        String.format(Locale.getDefault(), "%,d", this)

    /**
     * Data-class equality compares all five fields, so this is true only when every count is zero.
     */
    fun isEmpty(): Boolean = this == EMPTY

    companion object {
        val EMPTY = AccountCoinView()
    }
}
