/*
 * Holds optional platform info for web, iOS and Android.
 */
package jp.co.dorlatia.mechacomic.android.element.models

data class AccountCoinView(
    val web: PlatformInfo? = null,
    val ios: PlatformInfo? = null,
    val android: PlatformInfo? = null,
) {
    /**
     * True only when all three are null.
     */
    fun isEmpty(): Boolean = this == EMPTY

    companion object {
        val EMPTY = AccountCoinView()
    }
}
