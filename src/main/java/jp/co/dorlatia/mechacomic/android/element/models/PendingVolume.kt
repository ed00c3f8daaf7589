/*
 * Represents a pending volume selection as a Parcelable: either one volume of a book with its
 * button type, or none. Each case's CREATOR reads fields in the same order its writeToParcel
 * writes them.
 */
package jp.co.dorlatia.mechacomic.android.element.models

import android.os.Parcel
import android.os.Parcelable

sealed interface PendingVolume : Parcelable {
    data class FromSingleVolume(
            val bookId: BookId,
            val volumeId: VolumeId,
            val type: Volume.ButtonType
    ) : PendingVolume {

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<FromSingleVolume> = object : Parcelable.Creator<FromSingleVolume> {

                override fun createFromParcel(source: Parcel): FromSingleVolume = FromSingleVolume(bookId = source.readInt(),
                                                                                                   volumeId = source.readInt(),
                                                                                                   type = Volume.ButtonType.valueOf(source.readString()!!))

                override fun newArray(size: Int): Array<FromSingleVolume?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0


        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(bookId)
            dest.writeInt(volumeId)
            dest.writeString(type.name)
        }
    }

    data object None : PendingVolume {

        override fun describeContents(): Int = 0


        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes one Int, which createFromParcel reads and discards; both sides must change
            // together.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<None> {
            override fun createFromParcel(source: Parcel): None {
                source.readInt()
                return None
            }

            override fun newArray(size: Int): Array<None?> = arrayOfNulls(size)
        }
    }
}
