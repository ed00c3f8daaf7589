/*
 * Enumerates payment methods, maps numeric proto codes to constants and parcels a constant as its
 * name string.
 */
package jp.co.dorlatia.mechacomic.android.element.models

import android.os.Parcel
import android.os.Parcelable

enum class BillingTypeId : Parcelable {
    IN_APP_PURCHASE, CREDIT, UNKNOWN;

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)

    override fun describeContents(): Int = 0

    companion object {
        /**
         * Any code other than 0 or 1, including negatives, falls back to UNKNOWN instead of
         * failing.
         */
        fun fromProto(value: Int) = when (value) {
            0 -> IN_APP_PURCHASE
            1 -> CREDIT
            else -> UNKNOWN
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<BillingTypeId> {
            // enumValueOf throws if the string read matches no constant, so renaming a constant
            // breaks parcels written with the old name.
            override fun createFromParcel(parcel: Parcel): BillingTypeId =
                enumValueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<BillingTypeId?> = arrayOfNulls(size)
        }
    }
}
