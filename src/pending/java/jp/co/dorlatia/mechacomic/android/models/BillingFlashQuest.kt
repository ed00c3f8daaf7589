/*
 * Holds a quest entry made of an id, a deadline label and an optional mission, and moves it
 * through an Android Parcel. writeToParcel and the private Parcel constructor must use the same
 * field order. An int flag marks whether mission data follows.
 */
package jp.co.dorlatia.mechacomic.android.models

import android.os.Parcel
import android.os.Parcelable

data class BillingFlashQuest(
    val id: Int,
    val deadline: String, // 11月まで
    val mission: Mission?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BillingFlashQuest> = Creator()

        /**
         * Every argument has a default, so a caller overrides only the fields it needs; unless
         * replaced, mission is a non-null Mission.
         */
        fun mockBillingFlash(
            id: Int = -1,
            deadline: String = "11月まで",
            mission: Mission? = Mission(-1, "title", 1, 0, MissionStatus.PROGRESS, RewardType.Coin(100))
        ): BillingFlashQuest {
            return BillingFlashQuest(
                id = id,
                deadline = deadline,
                mission = mission
            )
        }
    }

    class Creator : Parcelable.Creator<BillingFlashQuest> {
        override fun createFromParcel(parcel: Parcel): BillingFlashQuest {
            return BillingFlashQuest(parcel)
        }

        override fun newArray(size: Int): Array<BillingFlashQuest?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads in the order writeToParcel writes; !! throws if the deadline string comes back null,
     * and a flag of 0 skips the mission read.
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        deadline = parcel.readString()!!,
        mission = if (parcel.readInt() != 0) { Mission.CREATOR.createFromParcel(parcel) } else { null }
    )

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(deadline)
        // Without this 0 or 1 flag the reader could not tell whether mission bytes follow.
        if (mission == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            mission.writeToParcel(out, flags)
        }
    }
}
