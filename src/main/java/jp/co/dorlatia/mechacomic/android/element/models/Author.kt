/*
 * Author is a Parcelable id and name pair with hand-written parceling, rebuilt by a nested Creator
 * exposed as CREATOR.
 */
package jp.co.dorlatia.mechacomic.android.element.models

import android.os.Parcel
import android.os.Parcelable

data class Author(val id: Int, val name: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes id, then name, and createFromParcel must read them in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
    }

    /**
     * Parcelable.Creator exposed in [CREATOR].
     */
    class Creator : Parcelable.Creator<Author> {
        override fun createFromParcel(parcel: Parcel): Author {
            // A null name read here makes !! throw.
            return Author(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Author?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Author> = Creator()
    }
}
