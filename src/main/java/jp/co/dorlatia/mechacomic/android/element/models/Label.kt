/*
 * Holds a label's id, name, image URL and count, and parcels them by hand in that fixed order.
 */
package jp.co.dorlatia.mechacomic.android.element.models

import android.os.Parcel
import android.os.Parcelable

data class Label(
    val id: Int,
    val name: String,
    val imageUrl: String,
    val count: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Label> = Label.Creator()
    }

    class Creator : Parcelable.Creator<Label> {
        /**
         * Fields are read back in the exact order writeToParcel writes them, and a null string at
         * name or imageUrl makes !! throw.
         */
        override fun createFromParcel(parcel: Parcel) = Label(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<Label>(size)
    }

    override fun describeContents() = 0
    /**
     * The two ints frame the two strings, so reordering these writes breaks createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(imageUrl)
        parcel.writeInt(count)
    }
}
