/*
 * Holds a tag's id and name, parcelled as an int and then a string, with a flag that compares the
 * name against one fixed literal.
 */
package jp.co.dorlatia.mechacomic.android.element.models

import android.os.Parcel
import android.os.Parcelable

data class Tag(
    val id: Int,
    val name: String
) : Parcelable {

    companion object {
        @Suppress("Unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<Tag> {
            override fun createFromParcel(parcel: Parcel): Tag =
                Tag(parcel.readInt(), parcel.readString()!!)
            override fun newArray(size: Int): Array<Tag?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
    }

    /**
     * Exact, case-sensitive match on the whole name, so any extra characters or spaces make it
     * false.
     */
    val isFullColor: Boolean
        get() = name == "フルカラー"
}
