/*
 * Lists three coin account platforms and maps an integer to one of them.
 */
package jp.co.dorlatia.mechacomic.android.element.models

enum class AccountCoinPattern {
    Web,
    IOS,
    Android,
    ;

    companion object {
        /**
         * Matches by ordinal, so 1 gives IOS and anything outside 0..2 throws.
         */
        fun getAccountCoinPattern(ordinal: Int): AccountCoinPattern {
            return AccountCoinPattern.entries.find { it.ordinal == ordinal }
                ?: throw IllegalArgumentException("$ordinal is not a valid AccountCoinPattern")
        }
    }
}
