/*
 * Holds an author's numeric id and name, and can be passed through a Parcel as an int followed by
 * a string.
 */
package jp.co.dorlatia.mechacomic.android.models

import android.os.Parcel
import android.os.Parcelable

data class Author(
    val id: Int,
    val name: String,
): Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Author> {
        /**
         * Fields are read in the order writeToParcel writes them, id then name; the !! throws if
         * the name was written as null.
         */
        override fun createFromParcel(parcel: Parcel): Author =
            Author(parcel.readInt(), parcel.readString()!!)

        override fun newArray(size: Int): Array<Author?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Author> = Creator()
    }
}
