/*
 * Parcelable wrapper around a list of FreeBargainContext, written as a count followed by each
 * element's own string fields, so no per-item type tag is stored.
 */
package jp.co.dorlatia.mechacomic.android.element.models

import android.os.Parcel
import android.os.Parcelable

data class FreeBargainContextList(
    val list: List<FreeBargainContext>,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Size first, then each element
        dest.writeInt(list.size)
        for (item in list) {
            item.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<FreeBargainContextList> {
        override fun createFromParcel(parcel: Parcel): FreeBargainContextList {
            // The count must come first, matching writeToParcel; for example, 2 means two items of
            // three strings each follow.
            val size = parcel.readInt()
            val list = ArrayList<FreeBargainContext>(size)
            var i = 0
            // Loops exactly size times; a size of 0 yields an empty list.
            while (i != size) {
                list.add(FreeBargainContext.CREATOR.createFromParcel(parcel))
                i++
            }
            return FreeBargainContextList(list)
        }

        override fun newArray(size: Int): Array<FreeBargainContextList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FreeBargainContextList> = Creator()
    }
}
