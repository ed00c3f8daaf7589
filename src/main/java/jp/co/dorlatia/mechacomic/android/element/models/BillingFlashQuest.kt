/*
 * Holds a flash quest's id, deadline text and optional Mission, and moves it between Android
 * components with hand-written Parcel code. writeToParcel emits the id, the deadline, then a 1/0
 * presence flag followed by the mission's own fields. The private constructor reads them back in
 * that same order. mockBillingFlash builds a sample instance.
 */
package jp.co.dorlatia.mechacomic.android.element.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlinx.parcelize.parcelableCreator

@Serializable
data class BillingFlashQuest(
    val id: Int,
    val deadline: String,
    val mission: Mission?
) : Parcelable {
    /**
     * The flag read here decides whether Mission's creator runs, so a null mission consumes only
     * that one int.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcelableCreator<Mission>().createFromParcel(parcel)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(deadline)
        mission?.apply {
            dest.writeInt(1)
            writeToParcel(dest, flags)
        } ?: run {
            dest.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BillingFlashQuest> {
            override fun createFromParcel(parcel: Parcel): BillingFlashQuest =
                BillingFlashQuest(parcel)

            override fun newArray(size: Int): Array<BillingFlashQuest?> = arrayOfNulls(size)
        }

        /**
         * A bare call yields id -1 with a sample Mission carrying a Coin(100) reward; passing
         * mission = null exercises the absent-mission path.
         */
        fun mockBillingFlash(
            id: Int = -1,
            deadline: String = "11月まで",
            mission: Mission? = Mission(-1, "title", 1, 0, MissionStatus.PROGRESS, RewardType.Coin(100))
        ) = BillingFlashQuest(
            id, deadline, mission
        )
    }
}
