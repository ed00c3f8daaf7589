/*
 * Pairs a Book with the date on which further episodes were added, and prefixes that date with a
 * fixed label for display. Parceling writes the book first and the date second, and the creator
 * reads them back in that same order.
 */
package jp.co.dorlatia.mechacomic.android.models

import android.os.Parcel
import android.os.Parcelable

data class AdditionalBook(
    val book: Book,
    val additionalDate: String,
) : Parcelable {
    val formattedAdditionalDate: String
        get() = "続話入荷：$additionalDate"

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The book's fields go first because createFromParcel reads Book.CREATOR before the
        // string, so swapping these two writes would misread every field.
        book.writeToParcel(out, flags)
        out.writeString(additionalDate)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<AdditionalBook> {
        override fun createFromParcel(parcel: Parcel): AdditionalBook =
            AdditionalBook(Book.CREATOR.createFromParcel(parcel), parcel.readString()!!)

        override fun newArray(size: Int): Array<AdditionalBook?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AdditionalBook> = Creator()
    }
}
