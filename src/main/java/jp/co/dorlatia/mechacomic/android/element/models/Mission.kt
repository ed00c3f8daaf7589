/*
 * Holds one mission's progress, status and reward type. It formats reward, bonus, toast and
 * progress strings for display. It is serializable and can be passed as an Android Parcelable.
 */
package jp.co.dorlatia.mechacomic.android.element.models

import android.os.Parcelable
import java.util.Locale
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Mission(
    val missionId: Int,
    val title: String,
    val maxCount: Int,
    val progressCount: Int,
    val status: MissionStatus,
    val rewardType: RewardType,
) : Parcelable {
    /**
     * A None reward yields an empty string, while a Coin of 50 yields 50ポイントGET.
     */
    fun rewardText(): String = when (val rewardType = rewardType) {
        is RewardType.None -> ""
        is RewardType.Coin -> String.format(Locale.getDefault(), "%dポイントGET", rewardType.coin)
    }
    fun bonusText(): String = when (val rewardType = rewardType) {
        is RewardType.None -> ""
        is RewardType.Coin -> String.format(Locale.getDefault(), "+%dボーナス", rewardType.coin)
    }
    fun toastRewardText(): String = when (val rewardType = rewardType) {
        is RewardType.None -> ""
        is RewardType.Coin -> String.format(Locale.getDefault(), "%dポイント付与されました！", rewardType.coin)
    }
    /**
     * With progress 3 of 5, this gives (3/5). Neither count is clamped.
     */
    fun getProgressText(): String = String.format(Locale.getDefault(), "(%d/%d)", progressCount, maxCount)
    /**
     * Each status check is an exact match, so ACCEPTABLE satisfies none of them.
     */
    fun isCleared(): Boolean = status == MissionStatus.CLEARED
    fun isProgress(): Boolean = status == MissionStatus.PROGRESS
    fun isUnNotified(): Boolean = status == MissionStatus.UNNOTIFIED
}
