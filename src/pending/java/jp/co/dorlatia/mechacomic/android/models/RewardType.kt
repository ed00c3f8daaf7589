/*
 * A parcelable reward is either none or a coin count held in Coin.
 */
package jp.co.dorlatia.mechacomic.android.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface RewardType : Parcelable {
    @Parcelize
    data object None : RewardType

    @Parcelize
    data class Coin(val coin: Int) : RewardType
}
