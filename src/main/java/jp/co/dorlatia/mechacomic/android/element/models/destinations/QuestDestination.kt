/*
 * Models the closed set of places a quest can lead to, and makes each one Parcelable so it can be
 * written to a Parcel and rebuilt from it. ToInternalLink, ToPopupWebView and ToUrl each write one
 * string and read it back as non-null. NoDestination, ToHome, ToFreeSerial and ToRanking each
 * write a placeholder int 1; when read, they consume it and return their single instance. A Parcel
 * is read by position, so each variant's reads must match its writes in order and count.
 */
package jp.co.dorlatia.mechacomic.android.element.models.destinations

import android.os.Parcel
import android.os.Parcelable

sealed interface QuestDestination: AppDestination {
    data class ToInternalLink(val path: String): QuestDestination, Parcelable {
        override fun writeToParcel(
            dest: Parcel,
            flags: Int
        ) {
            dest.writeString(path)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<ToInternalLink> {
            /**
             * The !! turns a null string slot into a NullPointerException here, so a constructed
             * ToInternalLink never holds a null path.
             */
            override fun createFromParcel(parcel: Parcel): ToInternalLink = ToInternalLink(
                path = parcel.readString()!!
            )
            override fun newArray(size: Int): Array<ToInternalLink?> = arrayOfNulls(size)
        }
    }
    data object NoDestination: QuestDestination, Parcelable {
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
                // The value read is ignored, because this read only keeps the parcel position in
                // step with the write. Returning the existing object keeps one instance of
                // NoDestination after unparcelling.
                parcel.readInt()
                return NoDestination
            }
            override fun newArray(size: Int): Array<NoDestination?> = arrayOfNulls(size)
        }
    }
    data object ToHome: QuestDestination, Parcelable {
        override fun writeToParcel(
            dest: Parcel,
            flags: Int
        ) {
            // Every dataless variant writes the same value 1, so this int cannot tell ToHome apart
            // from NoDestination, ToFreeSerial or ToRanking.
            dest.writeInt(1)
        }
        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<ToHome> = object : Parcelable.Creator<ToHome> {
            override fun createFromParcel(parcel: Parcel): ToHome {
                parcel.readInt()
                return ToHome
            }
            override fun newArray(size: Int): Array<ToHome?> = arrayOfNulls(size)
        }
    }
    data object ToFreeSerial: QuestDestination, Parcelable {
        override fun writeToParcel(
            dest: Parcel,
            flags: Int
        ) {
            dest.writeInt(1)
        }
        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<ToFreeSerial> = object : Parcelable.Creator<ToFreeSerial> {
            override fun createFromParcel(parcel: Parcel): ToFreeSerial {
                parcel.readInt()
                return ToFreeSerial
            }
            override fun newArray(size: Int): Array<ToFreeSerial?> = arrayOfNulls(size)
        }
    }
    data object ToRanking: QuestDestination, Parcelable {
        override fun writeToParcel(
            dest: Parcel,
            flags: Int
        ) {
            dest.writeInt(1)
        }
        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<ToRanking> = object : Parcelable.Creator<ToRanking> {
            override fun createFromParcel(parcel: Parcel): ToRanking {
                parcel.readInt()
                return ToRanking
            }
            override fun newArray(size: Int): Array<ToRanking?> = arrayOfNulls(size)
        }
    }
    data class ToPopupWebView(val path: String): QuestDestination, Parcelable {
        override fun writeToParcel(
            dest: Parcel,
            flags: Int
        ) {
            // Has the same layout as ToInternalLink, a single string, so the bytes alone do not
            // show which of the two was written; only the CREATOR used to read them decides.
            dest.writeString(path)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<ToPopupWebView> {
            override fun createFromParcel(parcel: Parcel): ToPopupWebView = ToPopupWebView(
                path = parcel.readString()!!
            )
            override fun newArray(size: Int): Array<ToPopupWebView?> = arrayOfNulls(size)
        }
    }
    data class ToUrl(val url: String): QuestDestination, Parcelable {
        override fun writeToParcel(
            dest: Parcel,
            flags: Int
        ) {
            dest.writeString(url)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<ToUrl> {
            /**
             * Reads the url as non-null, so a null in that slot fails here with
             * NullPointerException rather than later when url is used.
             */
            override fun createFromParcel(parcel: Parcel): ToUrl = ToUrl(
                url = parcel.readString()!!
            )
            override fun newArray(size: Int): Array<ToUrl?> = arrayOfNulls(size)
        }
    }
}
