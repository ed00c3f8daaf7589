/*
 * Carries three password check flags plus their combined result, and moves them through an Android
 * Parcel as three ints.
 */
package jp.co.dorlatia.mechacomic.android.models

import android.os.Parcel
import android.os.Parcelable

data class PasswordsValidation(
    val isSize: Boolean = false,
    val isType: Boolean = false,
    val isMatch: Boolean = false
) : Parcelable {
    /**
     * Computed once from the three flags at construction and never written to the parcel, so
     * reading rebuilds it from the flags.
     */
    val isValid: Boolean = isSize && isType && isMatch

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PasswordsValidation> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order is size, type, match, each as 1 or 0, and createFromParcel must read in this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (isSize) 1 else 0)
        out.writeInt(if (isType) 1 else 0)
        out.writeInt(if (isMatch) 1 else 0)
    }

    class Creator : Parcelable.Creator<PasswordsValidation> {
        override fun createFromParcel(parcel: Parcel): PasswordsValidation {
            // Any nonzero int reads back as true.
            return PasswordsValidation(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PasswordsValidation?> {
            return arrayOfNulls(size)
        }
    }
}
