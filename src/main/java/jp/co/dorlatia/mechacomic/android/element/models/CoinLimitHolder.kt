/*
 * Gives any type with coin and maxCoin a limit check that has a fallback.
 */
package jp.co.dorlatia.mechacomic.android.element.models

interface CoinLimitHolder {
    companion object {
        /**
         * maxCoin が正の値でない場合のフォールバック値
         */
        const val DEFAULT_COIN_LIMIT = 50000
    }

    val coin: Int
    val maxCoin: Int

    /**
     * Zero or negative maxCoin falls back to 50000; with maxCoin 0 and coin 50000, isOverCoinLimit
     * returns true.
     */
    fun coinLimit(): Int = maxCoin.takeIf { it > 0 } ?: DEFAULT_COIN_LIMIT

    /**
     * 所持コインが上限に達しているかどうか
     *
     * @return trueなら上限以上、falseなら上限未満
     */
    fun isOverCoinLimit(): Boolean = coin >= coinLimit()
}
