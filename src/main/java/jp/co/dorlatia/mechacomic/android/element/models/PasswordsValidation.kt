/*
 * Holds three password check results and combines them into isValid. Each flag goes into the
 * parcel as an int, 1 or 0, and comes back as true for any non-zero value.
 */
package jp.co.dorlatia.mechacomic.android.element.models

import android.os.Parcel
import android.os.Parcelable

data class PasswordsValidation(
    val isSize: Boolean = false,
    val isType: Boolean = false,
    val isMatch: Boolean = false,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PasswordsValidation> {
        override fun createFromParcel(parcel: Parcel): PasswordsValidation {
            return PasswordsValidation(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<PasswordsValidation?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Computed at construction and never parcelled, so it is rebuilt from the three flags on read;
     * with the defaults it is false.
     */
    val isValid = isSize && isType && isMatch

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isSize) 1 else 0)
        dest.writeInt(if (isType) 1 else 0)
        dest.writeInt(if (isMatch) 1 else 0)
    }
}
