/*
 * Defines the closed set of places a gift group can send the user to, and makes each place
 * Parcelable so it can be written to a Parcel and rebuilt from it. ToInternalLink carries one path
 * string, while GiftBooks and NoDestination carry no data. Those two write a placeholder int,
 * which their creators read back and discard before returning the one shared instance.
 */
package jp.co.dorlatia.mechacomic.android.element.models.destinations

import android.os.Parcel
import android.os.Parcelable

sealed interface GiftGroupDestination: AppDestination {
    data class ToInternalLink(val path: String): GiftGroupDestination, Parcelable {
        override fun writeToParcel(
            dest: Parcel,
            flags: Int
        ) {
            dest.writeString(path)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<ToInternalLink> {
            /**
             * Reads back the one string that writeToParcel wrote. The !! throws
             * NullPointerException if that slot holds null, so an unparcelled ToInternalLink
             * always has a non-null path.
             */
            override fun createFromParcel(parcel: Parcel): ToInternalLink = ToInternalLink(
                path = parcel.readString()!!
            )
            override fun newArray(size: Int): Array<ToInternalLink?> = arrayOfNulls(size)
        }
    }
    data object GiftBooks: GiftGroupDestination, Parcelable {
        override fun writeToParcel(
            dest: Parcel,
            flags: Int
        ) {
            // Writes a placeholder so that createFromParcel has a matching value to consume. Any
            // value would do, since the reader discards it.
            dest.writeInt(1)
        }
        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<GiftBooks> = object : Parcelable.Creator<GiftBooks> {
            override fun createFromParcel(parcel: Parcel): GiftBooks {
                parcel.readInt()
                return GiftBooks
            }
            override fun newArray(size: Int): Array<GiftBooks?> = arrayOfNulls(size)
        }
    }
    data object NoDestination: GiftGroupDestination, Parcelable {
        override fun writeToParcel(
            dest: Parcel,
            flags: Int
        ) {
            dest.writeInt(1)
        }
        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<NoDestination> = object : Parcelable.Creator<NoDestination> {
            override fun createFromParcel(parcel: Parcel): NoDestination {
                parcel.readInt()
                return NoDestination
            }
            override fun newArray(size: Int): Array<NoDestination?> = arrayOfNulls(size)
        }
    }
}
