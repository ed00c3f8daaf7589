/*
 * Pairs a tab with an optional banner and writes both into one Parcel, with the banner placed
 * behind a presence flag.
 */
package jp.co.dorlatia.mechacomic.android.models

import android.os.Parcel
import android.os.Parcelable

data class Page(val tab: Tab, val banner: Banner?) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        tab.writeToParcel(out, flags)
        // A flag of 0 means no banner, and 1 means banner data follows. With a null banner, the
        // parcel holds the tab's fields and then 0, and the reader returns null without calling
        // Banner.CREATOR.
        if (banner == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            banner.writeToParcel(out, flags)
        }
    }
    class Creator : Parcelable.Creator<Page> {
        override fun createFromParcel(parcel: Parcel): Page {
            return Page(
                Tab.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    Banner.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<Page?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Page> = Creator()
    }
}
