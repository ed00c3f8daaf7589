/*
 * Describes a publishing volume by id, name and thumbnail URL, and writes these three fields to a
 * Parcel in the order CREATOR reads them back.
 */
package jp.co.dorlatia.mechacomic.android.element.models

import android.os.Parcel
import android.os.Parcelable

data class PublishingVolume(
    val id: Int,
    val name: String,
    val thumbnailUrl: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PublishingVolume> {
            override fun createFromParcel(parcel: Parcel) = PublishingVolume(
                id = parcel.readInt(),
                name = parcel.readString()!!,
                thumbnailUrl = parcel.readString()!!
            )

            override fun newArray(size: Int): Array<PublishingVolume?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(thumbnailUrl)
    }
}
