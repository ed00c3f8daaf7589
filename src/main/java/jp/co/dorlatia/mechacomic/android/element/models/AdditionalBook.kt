/*
 * Pairs a book with its addition date and parcels them in order: the book's fields first, then the
 * date string.
 */
package jp.co.dorlatia.mechacomic.android.element.models

import android.os.Parcel
import android.os.Parcelable

data class AdditionalBook(
    val book: Book,
    val additionalDate: String
) : Parcelable {
    /**
     * The date is shown as given, unparsed.
     */
    val formattedAdditionalDate get() = "続話入荷：$additionalDate"

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        book.writeToParcel(dest, flags)
        dest.writeString(additionalDate)
    }

    companion object CREATOR : Parcelable.Creator<AdditionalBook> {
        override fun createFromParcel(parcel: Parcel): AdditionalBook {
            // Must read in writeToParcel's order, and a null date string throws here.
            return AdditionalBook(Book.CREATOR.createFromParcel(parcel), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AdditionalBook?> = Array(size) { null }
    }
}
