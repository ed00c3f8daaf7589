/*
 * Holds a gift's book, deadline, usage counts and summary text, and parcels them by hand. Creator
 * reads the fields in exactly the order writeToParcel writes them. The nullable book is preceded
 * by a 0/1 flag, so the reader knows whether book data follows.
 */
package jp.co.dorlatia.mechacomic.android.element.models

import android.os.Parcel
import android.os.Parcelable

class Gift(
    val id: Long,
    val book: Book?,
    val usableDeadline: String,
    val usableCount: Int,
    val usableDays: Int,
    val infoSummary: String,
    val infoSummaryColorCode: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Gift> = Creator()

        /**
         * Builds a placeholder gift with Book.empty(), blank strings and zero counts. Only the id
         * can be chosen, and it defaults to 0.
         */
        fun empty(giftId: Long = 0L) = Gift(
            id = giftId,
            book = Book.empty(),
            usableDeadline = "",
            usableCount = 0,
            usableDays = 0,
            infoSummary = "",
            infoSummaryColorCode = ""
        )
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        val book = this.book
        // When the book is null, only the flag is written, so the next read lands on
        // usableDeadline.
        if (book == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            book.writeToParcel(dest, flags)
        }
        dest.writeString(usableDeadline)
        dest.writeInt(usableCount)
        dest.writeInt(usableDays)
        dest.writeString(infoSummary)
        // This field is nullable, so the reader reads it without the non-null assertion used for
        // the other strings.
        dest.writeString(infoSummaryColorCode)
    }

    class Creator : Parcelable.Creator<Gift> {
        override fun createFromParcel(parcel: Parcel): Gift =
            Gift(
                parcel.readLong(),
                if (parcel.readInt() == 0) null else Book.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()
            )

        override fun newArray(size: Int): Array<Gift?> = arrayOfNulls(size)
    }

}
