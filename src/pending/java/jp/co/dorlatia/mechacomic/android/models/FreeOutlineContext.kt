/*
 * Three display strings that can be passed between Android components through a Parcel, written by
 * writeToParcel and read back by the private constructor.
 */
package jp.co.dorlatia.mechacomic.android.models

import android.os.Parcel
import android.os.Parcelable

data class FreeOutlineContext(
    val badge: String,
    val text: String,
    val deadline: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The order here must match the reads in the private constructor: badge, text, deadline.
        out.writeString(badge)
        out.writeString(text)
        out.writeString(deadline)
    }

    companion object CREATOR : Parcelable.Creator<FreeOutlineContext> {
        override fun createFromParcel(parcel: Parcel): FreeOutlineContext {
            return FreeOutlineContext(parcel)
        }

        override fun newArray(size: Int): Array<FreeOutlineContext?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each readString is forced non-null with !!, so a parcel holding a null string throws
     * NullPointerException.
     */
    private constructor(parcel: Parcel) : this(
            badge = parcel.readString()!!,
            text = parcel.readString()!!,
            deadline = parcel.readString()!!
    )
}
