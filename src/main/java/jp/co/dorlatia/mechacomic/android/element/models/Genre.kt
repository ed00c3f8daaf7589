/*
 * Parcels a genre's id and name by hand, and Creator reads them back in the same order they are
 * written: the int first, then the string.
 */
package jp.co.dorlatia.mechacomic.android.element.models

import android.os.Parcel
import android.os.Parcelable

data class Genre(
    val id: Int,
    val name: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Genre> = Creator()
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
    }

    class Creator : Parcelable.Creator<Genre> {
        /**
         * The non-null assertion holds because name is non-null and is always written.
         */
        override fun createFromParcel(parcel: Parcel): Genre = Genre(parcel.readInt(), parcel.readString()!!)

        override fun newArray(size: Int): Array<Genre?> = arrayOfNulls(size)
    }

}
