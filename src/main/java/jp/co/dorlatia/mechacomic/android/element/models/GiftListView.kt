/*
 * Holds two gift lists and two strings and converts them to and from an Android Parcel by hand.
 * writeToParcel and Creator.createFromParcel must walk the same order: the receivable list, the
 * usable list, then the two strings. Each gift is written and read by Gift's own parcel code.
 */
package jp.co.dorlatia.mechacomic.android.element.models

import android.os.Parcel
import android.os.Parcelable

data class GiftListView(
    val receivableGifts: List<Gift>,
    val usableGifts: List<Gift>,
    val aboutPageNext: String,
    val aboutPageDestinationUrl: String
) : Parcelable {
    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<GiftListView> = GiftListView.Creator()

        val EMPTY = GiftListView(
            emptyList(),
            emptyList(),
            "",
            ""
        )
    }

    class Creator : Parcelable.Creator<GiftListView> {

        override fun createFromParcel(parcel: Parcel): GiftListView {
            // Each list is stored as its size followed by the items themselves
            val receivableCount = parcel.readInt()
            // Capacity is preset to the count just read, so a count of 3 reads exactly three Gift
            // records before the next count.
            val receivableGifts = ArrayList<Gift>(receivableCount)
            repeat(receivableCount) { receivableGifts.add(Gift.CREATOR.createFromParcel(parcel)) }
            val usableCount = parcel.readInt()
            val usableGifts = ArrayList<Gift>(usableCount)
            repeat(usableCount) { usableGifts.add(Gift.CREATOR.createFromParcel(parcel)) }
            // The strings are read last because writeToParcel writes them after both lists, and !!
            // throws if a null string comes back.
            return GiftListView(
                receivableGifts,
                usableGifts,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<GiftListView>(size)
    }

    override fun describeContents() = 0
    /**
     * This write order is the read order in createFromParcel, so changing one without the other
     * misaligns every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(receivableGifts.size)
        for (gift in receivableGifts) {
            gift.writeToParcel(parcel, flags)
        }
        parcel.writeInt(usableGifts.size)
        for (gift in usableGifts) {
            gift.writeToParcel(parcel, flags)
        }
        parcel.writeString(aboutPageNext)
        parcel.writeString(aboutPageDestinationUrl)
    }
}
