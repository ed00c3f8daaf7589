/*
 * Carries a promoted book entry, with its nested Book and Chapter, through Android Parcels;
 * writeToParcel and CREATOR must handle the fields in the same order.
 */
package jp.co.dorlatia.mechacomic.android.element.models

import android.os.Parcel
import android.os.Parcelable

class PromotedBook(
    val id: Int,
    val imageUrl: String,
    val name: String,
    val description: String,
    val book: Book,
    val chapter: Chapter,
    val isSampleDownload: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PromotedBook> {
            // Reads fields in exactly the order writeToParcel writes them, and a null string read
            // here throws.
            override fun createFromParcel(parcel: Parcel) = PromotedBook(
                id = parcel.readInt(),
                imageUrl = parcel.readString()!!,
                name = parcel.readString()!!,
                description = parcel.readString()!!,
                book = Book.CREATOR.createFromParcel(parcel),
                chapter = Chapter.CREATOR.createFromParcel(parcel),
                isSampleDownload = parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<PromotedBook?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(imageUrl)
        dest.writeString(name)
        dest.writeString(description)
        // Book and Chapter write themselves inline, so their CREATORs must consume exactly what
        // they wrote.
        book.writeToParcel(dest, flags)
        chapter.writeToParcel(dest, flags)
        // Stored as 1 or 0; any nonzero int reads back as true.
        dest.writeInt(if (isSampleDownload) 1 else 0)
    }
}
