/*
 * Models one mission's progress and reward, turns the reward into display strings and moves the
 * whole value through an Android Parcel. writeToParcel and Creator.createFromParcel must handle
 * the six fields in the same order, or a round trip will not rebuild an equal Mission.
 */
package jp.co.dorlatia.mechacomic.android.models

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale

data class Mission(
    val missionId: Int,
    val title: String,
    val maxCount: Int,
    val progressCount: Int,
    val status: MissionStatus,
    val rewardType: RewardType
) : Parcelable {

    /**
     * All three reward texts follow one rule: RewardType.None gives an empty string, and Coin puts
     * its coin count into a fixed label, formatted with the device locale.
     */
    fun bonusText(): String {
        return when (rewardType) {
            is RewardType.None -> ""
            is RewardType.Coin -> String.format(Locale.getDefault(),"+%dボーナス", rewardType.coin)
        }
    }

    fun rewardText(): String {
        return when (rewardType) {
            is RewardType.None -> ""
            is RewardType.Coin -> String.format(Locale.getDefault(), "%dコインGET", rewardType.coin)
        }
    }

    fun toastRewardText(): String {
        return when (rewardType) {
            is RewardType.None -> ""
            is RewardType.Coin -> String.format(Locale.getDefault(),"%dコイン付与されました！", rewardType.coin)
        }
    }

    /**
     * With progressCount 3 and maxCount 5 this gives (3/5); both values are printed as stored.
     */
    fun getProgressText() = String.format(Locale.getDefault(),"(%d/%d)", progressCount, maxCount)

    val isCleared: Boolean
        get() = status == MissionStatus.CLEARED

    val isProgress: Boolean
        get() = status == MissionStatus.PROGRESS

    val isUnNotified: Boolean
        get() = status == MissionStatus.UNNOTIFIED

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(missionId)
        out.writeString(title)
        out.writeInt(maxCount)
        out.writeInt(progressCount)
        // The status travels as its enum name and is read back with valueOf, so renaming a
        // MissionStatus constant makes older parcels fail to read.
        out.writeString(status.name)
        out.writeParcelable(rewardType, flags)
    }
    class Creator : Parcelable.Creator<Mission> {
        override fun createFromParcel(parcel: Parcel): Mission {
            // Reads in the exact write order; a null title or status string makes the !! throw.
            return Mission(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                MissionStatus.valueOf(parcel.readString()!!),
                parcel.readParcelable<RewardType>(Mission::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<Mission?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Mission> = Creator()
    }

}
