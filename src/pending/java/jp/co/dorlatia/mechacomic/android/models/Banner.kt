/*
 * Describes a banner by its image URL, its pixel size and a BannerDestination, which is itself
 * Parcelable. Parceling writes id, URL, destination, width and height in that order, and the
 * creator reads them back in that same order.
 */
package jp.co.dorlatia.mechacomic.android.models

import android.os.Parcel
import android.os.Parcelable
import jp.co.dorlatia.mechacomic.android.models.destinations.BannerDestination

data class Banner(
    val id: Int,
    val imageUrl: String,
    val destination: BannerDestination,
    val imageWidth: Int,
    val imageHeight: Int,
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(imageUrl)
        // writeParcelable records the destination's class name before its data, so that
        // readParcelable can rebuild the right concrete type.
        out.writeParcelable(destination, flags)
        out.writeInt(imageWidth)
        out.writeInt(imageHeight)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Banner> {
        override fun createFromParcel(parcel: Parcel): Banner = Banner(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readParcelable<BannerDestination>(Banner::class.java.classLoader)!!,
            parcel.readInt(),
            parcel.readInt(),
        )

        override fun newArray(size: Int): Array<Banner?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Banner> = Creator()
    }
}
