/*
 * Parcelable holder of three strings (badge, label, deadline) for a free bargain, serialized as
 * three strings in declaration order.
 */
package jp.co.dorlatia.mechacomic.android.element.models

import android.os.Parcel
import android.os.Parcelable

data class FreeBargainContext(
    val badge: String,
    val label: String,
    val deadline: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(badge)
        dest.writeString(label)
        dest.writeString(deadline)
    }

    class Creator : Parcelable.Creator<FreeBargainContext> {
        override fun createFromParcel(parcel: Parcel): FreeBargainContext {
            // Reads the three strings back in write order; a null in any slot throws through the
            // non-null assertion.
            return FreeBargainContext(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FreeBargainContext?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FreeBargainContext> = Creator()
    }
}
