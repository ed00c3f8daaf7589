/*
 * Parcelable pair of an expiration string and a point amount, written and read field by field in
 * the same order.
 */
package jp.co.dorlatia.mechacomic.android.element.models

import android.os.Parcel
import android.os.Parcelable

data class ExpiringPoint(
    val expiration: String,
    val point: Int,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(expiration)
        parcel.writeInt(point)
    }

    class Creator : Parcelable.Creator<ExpiringPoint> {
        override fun createFromParcel(parcel: Parcel): ExpiringPoint {
            // Reads in write order, string then int; the non-null assertion throws if the string
            // slot held null.
            return ExpiringPoint(parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<ExpiringPoint?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExpiringPoint> = Creator()
    }
}
