/*
 * Parcels a titled group of gifts together with its layout, more-button text, colour code and
 * navigation destination. writeToParcel and Creator.createFromParcel must stay in step. The layout
 * travels as its enum name, and the gift list as a count followed by each gift inline. The
 * destination goes through writeParcelable.
 */
package jp.co.dorlatia.mechacomic.android.element.models

import android.os.Parcel
import android.os.Parcelable

import jp.co.dorlatia.mechacomic.android.element.models.destinations.GiftGroupDestination

data class GiftGroup(
    val name: String,
    val layout: BookGroupLayout,
    val moreButtonText: String,
    val gifts: List<Gift>,
    val gbColorCode: String,
    val destination: GiftGroupDestination
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftGroup> = Creator()
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(layout.name)
        dest.writeString(moreButtonText)
        // The count tells the reader how many records to read. For example, 3 gifts write 3
        // followed by three Gift records, and the reader loops 0 until 3 to rebuild them.
        dest.writeInt(gifts.size)
        for (gift in gifts) {
            gift.writeToParcel(dest, flags)
        }
        dest.writeString(gbColorCode)
        dest.writeParcelable(destination, flags)
    }

    class Creator : Parcelable.Creator<GiftGroup> {
        override fun createFromParcel(parcel: Parcel): GiftGroup {
            val name = parcel.readString()!!
            // valueOf throws IllegalArgumentException if the written name matches no
            // BookGroupLayout constant.
            val layout = BookGroupLayout.valueOf(parcel.readString()!!)
            val moreButtonText = parcel.readString()!!
            val size = parcel.readInt()
            val gifts = ArrayList<Gift>(size)
            for (i in 0 until size) {
                gifts.add(Gift.CREATOR.createFromParcel(parcel))
            }
            val gbColorCode = parcel.readString()!!
            // The class loader from GiftGroup is used to resolve the destination's concrete class,
            // and the assertion throws if a null destination was read.
            val destination =
                parcel.readParcelable<GiftGroupDestination>(GiftGroup::class.java.classLoader)!!
            return GiftGroup(name, layout, moreButtonText, gifts, gbColorCode, destination)
        }

        override fun newArray(size: Int): Array<GiftGroup?> = arrayOfNulls(size)
    }

}
