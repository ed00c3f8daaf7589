/*
 * Carries a free-book tab (book type, tab and optional banner) across Android components as a
 * Parcelable, and exposes the tab's name and id through LoopTab. The hand-written writeToParcel
 * and Creator must keep the same field order: the book type's enum name, then the tab, then a 0/1
 * flag that is followed by banner data only when the flag is 1.
 */
package jp.co.dorlatia.mechacomic.android.element.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class FreeTab(
    val bookType: FreeBookType,
    val tab: Tab,
    val banner: Banner?
) : Parcelable, LoopTab {

    override val name: String
        get() = tab.name

    override val uniqueId: Long
        get() = tab.uniqueId

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FreeTab> = Creator()
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bookType.name)
        tab.writeToParcel(dest, flags)
        val banner = this.banner
        // A null banner writes only the 0 flag, so the reader sees 0 and builds null without
        // reading any banner data.
        if (banner == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        banner.writeToParcel(dest, flags)
    }

    class Creator : Parcelable.Creator<FreeTab> {
        override fun createFromParcel(parcel: Parcel): FreeTab =
            FreeTab(
                enumValueOf(parcel.readString()!!),
                Tab.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<Banner>().createFromParcel(parcel)
            )

        override fun newArray(size: Int): Array<FreeTab?> = arrayOfNulls(size)
    }

}
