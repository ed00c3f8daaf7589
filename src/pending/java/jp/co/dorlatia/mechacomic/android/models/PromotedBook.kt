/*
 * Describes a promoted book with its nested Book and Chapter. It parcels them by writing its own
 * fields around the nested objects' parcel output.
 */
package jp.co.dorlatia.mechacomic.android.models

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
        val CREATOR: Parcelable.Creator<PromotedBook> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(imageUrl)
        out.writeString(name)
        out.writeString(description)
        // Book and Chapter write straight into this parcel with no wrapper, so createFromParcel
        // must call their CREATORs at exactly this point in the sequence.
        book.writeToParcel(out, flags)
        chapter.writeToParcel(out, flags)
        out.writeInt(if (isSampleDownload) 1 else 0)
    }

    class Creator : Parcelable.Creator<PromotedBook> {
        override fun createFromParcel(parcel: Parcel): PromotedBook {
            // !! throws if a string reads back as null, which this class's writer never produces
            // because its string properties are non-null.
            return PromotedBook(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                Book.CREATOR.createFromParcel(parcel),
                Chapter.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PromotedBook?> {
            return arrayOfNulls(size)
        }
    }
}
