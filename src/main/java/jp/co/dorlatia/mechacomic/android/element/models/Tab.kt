/*
 * Holds a tab's id, name, TabType and Source, parcelled as an int followed by three strings, with
 * the enums stored by their constant names.
 */
package jp.co.dorlatia.mechacomic.android.element.models

import android.os.Parcel
import android.os.Parcelable

data class Tab (
    val id: Int,
    override val name: String,
    val type: TabType,
    val source: Source
) : Parcelable, LoopTab {

    companion object {
        @Suppress("Unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<Tab> {
            // valueOf throws IllegalArgumentException if a stored name matches no current
            // constant.
            override fun createFromParcel(parcel: Parcel): Tab =
                Tab(parcel.readInt(), parcel.readString()!!, TabType.valueOf(parcel.readString()!!), Source.valueOf(parcel.readString()!!))
            override fun newArray(size: Int): Array<Tab?> = arrayOfNulls(size)
        }
    }

    /**
     * Computed once per instance from the id and name joined into a string: id 3 and name "New"
     * hash "3New", and the Int hash is widened to Long.
     */
    override val uniqueId: Long = "$id$name".hashCode().toLong()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(type.name)
        dest.writeString(source.name)
    }
}
