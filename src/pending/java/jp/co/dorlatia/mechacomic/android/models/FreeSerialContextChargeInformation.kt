/*
 * Charging status for free serial reading, flattened into a Parcel as an int flag, a string and
 * three ints.
 */
package jp.co.dorlatia.mechacomic.android.models

import android.os.Parcel
import android.os.Parcelable

data class FreeSerialContextChargeInformation(
    val isCharging: Boolean,
    val remainingTime: String,
    val useableCount: Int,
    val maxChargeCount: Int,
    val recoveryHour: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The flag is stored as 1 or 0. The constructor treats any nonzero value as true.
        out.writeInt(if(isCharging) 1 else 0)
        out.writeString(remainingTime)
        out.writeInt(useableCount)
        out.writeInt(maxChargeCount)
        out.writeInt(recoveryHour)
    }

    companion object CREATOR : Parcelable.Creator<FreeSerialContextChargeInformation> {
        override fun createFromParcel(parcel: Parcel): FreeSerialContextChargeInformation {
            return FreeSerialContextChargeInformation(parcel)
        }

        override fun newArray(size: Int): Array<FreeSerialContextChargeInformation?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Positional reads must follow writeToParcel's order exactly: flag, remainingTime,
     * useableCount, maxChargeCount, recoveryHour. A null remainingTime throws on !!.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()
    )
}
