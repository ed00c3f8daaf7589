/*
 * Carries one label's id, name, image URL and count, and copies them through Android parcels.
 */
package jp.co.dorlatia.mechacomic.android.models

import android.os.Parcel
import android.os.Parcelable

data class Label(
    val id: Int,
    val name: String,
    val imageUrl: String,
    val count: Int,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Order is id, name, imageUrl, count; createFromParcel must read in exactly that order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(imageUrl)
        parcel.writeInt(count)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Label> = object : Parcelable.Creator<Label> {
            override fun createFromParcel(parcel: Parcel): Label {
                // The non-null asserts make reading throw if either string comes back null,
                // instead of building a label with a null field.
                return Label(
                    id = parcel.readInt(),
                    name = parcel.readString()!!,
                    imageUrl = parcel.readString()!!,
                    count = parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<Label?> {
                return arrayOfNulls(size)
            }
        }
    }
}
