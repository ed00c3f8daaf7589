/*
 * Models the places a tapped banner can lead to as a closed set of variants, each carrying at most
 * one id or URL string and its own hand-written Parcel serialization. A variant's writeToParcel
 * writes its single value, and its nested Creator reads that value back in the same position to
 * rebuild an equal instance. The two argument-free variants write a placeholder int and hand back
 * their singleton on restore, so unparcelling never produces a second instance of them.
 */
package jp.co.dorlatia.mechacomic.android.models.destinations

import android.os.Parcel
import android.os.Parcelable

/**
 * Being sealed, every implementation lives in this block, so a when over a destination can cover
 * all cases without an else branch.
 */
sealed interface BannerDestination : AppDestination {
    data class ToBook(val bookId: Int) : BannerDestination {
        /**
         * Zero because no variant writes file descriptors into the parcel.
         */
        override fun describeContents() = 0

        override fun writeToParcel(
            dest: Parcel,
            flags: Int
        ) {
            // The parcel holds only this int, so Creator.createFromParcel below must read exactly
            // one int to stay aligned.
            dest.writeInt(bookId)
        }

        class Creator : Parcelable.Creator<ToBook> {
            override fun createFromParcel(parcel: Parcel): ToBook {
                val bookId = parcel.readInt()
                return ToBook(bookId)
            }

            override fun newArray(size: Int): Array<ToBook?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ToBook> = Creator()
        }
    }

    data class ToExternalLink(val url: String) : BannerDestination {
        override fun describeContents() = 0

        override fun writeToParcel(
            dest: Parcel,
            flags: Int
        ) {
            dest.writeString(url)
        }

        class Creator : Parcelable.Creator<ToExternalLink> {
            override fun createFromParcel(parcel: Parcel): ToExternalLink {
                // readString can return null, so a parcel that held a null string makes this throw
                // a NullPointerException rather than build a ToExternalLink with a null url.
                val url = parcel.readString()!!
                return ToExternalLink(url)
            }

            override fun newArray(size: Int): Array<ToExternalLink?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ToExternalLink> = Creator()
        }
    }

    data class ToInternalLink(val path: String) : BannerDestination {
        override fun describeContents() = 0

        override fun writeToParcel(
            dest: Parcel,
            flags: Int
        ) {
            dest.writeString(path)
        }

        class Creator : Parcelable.Creator<ToInternalLink> {
            override fun createFromParcel(parcel: Parcel): ToInternalLink {
                val path = parcel.readString()!!
                return ToInternalLink(path)
            }

            override fun newArray(size: Int): Array<ToInternalLink?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ToInternalLink> = Creator()
        }
    }

    /**
     * Same one-int layout as ToBook; here the int is taken as a pickupId.
     */
    data class ToPickup(val pickupId: Int) : BannerDestination {
        override fun describeContents() = 0

        override fun writeToParcel(
            dest: Parcel,
            flags: Int
        ) {
            dest.writeInt(pickupId)
        }

        class Creator : Parcelable.Creator<ToPickup> {
            override fun createFromParcel(parcel: Parcel): ToPickup {
                val pickupId = parcel.readInt()
                return ToPickup(pickupId)
            }

            override fun newArray(size: Int): Array<ToPickup?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ToPickup> = Creator()
        }
    }

    data class ToFeature(val specialId: Int) : BannerDestination {
        override fun describeContents() = 0

        override fun writeToParcel(
            dest: Parcel,
            flags: Int
        ) {
            dest.writeInt(specialId)
        }

        class Creator : Parcelable.Creator<ToFeature> {
            override fun createFromParcel(parcel: Parcel): ToFeature {
                val specialId = parcel.readInt()
                return ToFeature(specialId)
            }

            override fun newArray(size: Int): Array<ToFeature?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ToFeature> = Creator()
        }
    }

    data class ToSkyflag(val skyflagUrl: String) : BannerDestination {
        override fun describeContents() = 0

        override fun writeToParcel(
            dest: Parcel,
            flags: Int
        ) {
            dest.writeString(skyflagUrl)
        }

        class Creator : Parcelable.Creator<ToSkyflag> {
            override fun createFromParcel(parcel: Parcel): ToSkyflag {
                // As with ToExternalLink, a null string in the parcel throws here instead of
                // producing an instance.
                val skyflagUrl = parcel.readString()!!
                return ToSkyflag(skyflagUrl)
            }

            override fun newArray(size: Int): Array<ToSkyflag?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ToSkyflag> = Creator()
        }
    }

    data class ToAppDriver(val driverUrl: String) : BannerDestination {
        override fun describeContents() = 0

        override fun writeToParcel(
            dest: Parcel,
            flags: Int
        ) {
            dest.writeString(driverUrl)
        }

        class Creator : Parcelable.Creator<ToAppDriver> {
            override fun createFromParcel(parcel: Parcel): ToAppDriver {
                val driverUrl = parcel.readString()!!
                return ToAppDriver(driverUrl)
            }

            override fun newArray(size: Int): Array<ToAppDriver?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ToAppDriver> = Creator()
        }
    }

    data object ToTopJoy : BannerDestination {
        override fun describeContents() = 0

        override fun writeToParcel(
            dest: Parcel,
            flags: Int
        ) {
            // The object has no state, but a constant 1 is still written so the parcel has content
            // that createFromParcel consumes.
            dest.writeInt(1)
        }

        class Creator : Parcelable.Creator<ToTopJoy> {
            override fun createFromParcel(parcel: Parcel): ToTopJoy {
                // The placeholder int is read and discarded to move the parcel past it, and the
                // existing singleton is returned, so equality checks against ToTopJoy still hold
                // after a round trip.
                return ToTopJoy.also {
                    parcel.readInt()
                }
            }

            override fun newArray(size: Int): Array<ToTopJoy?> = arrayOfNulls(size)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ToTopJoy> = Creator()
    }

    data object NoLink : BannerDestination {
        override fun describeContents() = 0

        override fun writeToParcel(
            dest: Parcel,
            flags: Int
        ) {
            // Same placeholder scheme as ToTopJoy: one int written, one int consumed on restore.
            dest.writeInt(1)
        }

        class Creator : Parcelable.Creator<NoLink> {
            override fun createFromParcel(parcel: Parcel): NoLink {
                return NoLink.also {
                    parcel.readInt()
                }
            }

            override fun newArray(size: Int): Array<NoLink?> = arrayOfNulls(size)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<NoLink> = Creator()
    }
}
