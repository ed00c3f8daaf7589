/*
 * Makes Ranking parcelable by hand. writeToParcel and createFromParcel must read and write fields
 * in the same order: a presence flag, the tab if the flag is 1, then the book count followed by
 * each book. For example, a null tab with two books writes 0, then 2, then two book records.
 */
package jp.co.dorlatia.mechacomic.android.models

import android.os.Parcel
import android.os.Parcelable

data class Ranking(
    val tab: Tab?,
    val books: List<Book>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The leading int marks a nullable tab, because a null object cannot be written directly.
        if (tab == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tab.writeToParcel(parcel, flags)
        }
        parcel.writeInt(books.count())
        books.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Ranking> {
        override fun createFromParcel(parcel: Parcel): Ranking {
            return Ranking(
                tab = if (parcel.readInt() == 0) {
                    null
                } else {
                    Tab.CREATOR.createFromParcel(parcel)
                },
                    books = List(parcel.readInt()) { Book.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<Ranking?> {
            return arrayOfNulls(size)
        }
    }
}
