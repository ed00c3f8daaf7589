/*
 * Gathers the data for a book detail view: the book, chapters, book group segments, coin counts,
 * text, two URLs and an optional free outline context. The whole object moves through an Android
 * Parcel. Each list is written as its size followed by its elements, and the optional context
 * follows an int presence flag. EMPTY is the default value, and isEmpty compares against it.
 */
package jp.co.dorlatia.mechacomic.android.models

import android.os.Parcel
import android.os.Parcelable

data class BookDetailView(
    val book: Book,
    val showFreeTrial: Boolean,
    val information: String,
    val chapters: List<Chapter>,
    val snsShareBody: String,
    val bookGroupSegments: List<BookGroupSegment>,
    val maxCoin: Int,
    val coin: Int,
    val appDriverUrl: String,
    val freeOutlineContext: FreeOutlineContext?,
    val skyflagUrl: String
) : Parcelable {
    /**
     * Uses data class equality, so any instance whose fields all equal EMPTY's counts as empty,
     * not only EMPTY itself; this depends on how Book compares with Book.empty().
     */
    fun isEmpty() = this == EMPTY

    /**
     * Only the empty string counts as no body; whitespace still returns true.
     */
    val hasSnsShareBody: Boolean
        get() = snsShareBody.isNotEmpty()

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookDetailView> = Creator()

        val EMPTY = BookDetailView(
            book = Book.empty(),
            showFreeTrial = false,
            information = "",
            chapters = emptyList(),
            snsShareBody = "",
            bookGroupSegments = emptyList(),
            maxCoin = 0,
            coin = 0,
            appDriverUrl = "",
            freeOutlineContext = null,
            skyflagUrl = ""
        )
    }

    class Creator : Parcelable.Creator<BookDetailView> {
        override fun createFromParcel(parcel: Parcel): BookDetailView {
            return BookDetailView(parcel)
        }

        override fun newArray(size: Int): Array<BookDetailView?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Mirrors writeToParcel step by step; the book is read first with no presence flag, so it must
     * always be written. Each list reads a size and then that many elements, so a size of 3 reads
     * three Chapters in a row.
     */
    private constructor(parcel: Parcel) : this(
        book = Book.CREATOR.createFromParcel(parcel),
        showFreeTrial = parcel.readInt() != 0,
        information = parcel.readString()!!,
        chapters = List(parcel.readInt()) {
            Chapter.CREATOR.createFromParcel(parcel)
        },
        snsShareBody = parcel.readString()!!,
        bookGroupSegments = List(parcel.readInt()) {
            BookGroupSegment.CREATOR.createFromParcel(parcel)
        },
        maxCoin = parcel.readInt(),
        coin = parcel.readInt(),
        appDriverUrl = parcel.readString()!!,
        freeOutlineContext = if (parcel.readInt() != 0) {
            FreeOutlineContext.CREATOR.createFromParcel(parcel)
        } else {
            null
        },
        skyflagUrl = parcel.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcelOut: Parcel, flags: Int) {
        book.writeToParcel(parcelOut, flags)
        // The boolean is stored as int 1 or 0, and the reader treats any nonzero value as true.
        parcelOut.writeInt(if (showFreeTrial) { 1 } else { 0 })
        parcelOut.writeString(information)
        // The size must come before the elements so that List(size) on the reading side knows how
        // many Chapters to read.
        parcelOut.writeInt(chapters.size)
        chapters.forEach { inChapter -> inChapter.writeToParcel(parcelOut, flags) }
        parcelOut.writeString(snsShareBody)
        parcelOut.writeInt(bookGroupSegments.size)
        bookGroupSegments.forEach { bgs -> bgs.writeToParcel(parcelOut, flags) }
        parcelOut.writeInt(maxCoin)
        parcelOut.writeInt(coin)
        parcelOut.writeString(appDriverUrl)
        // This flag keeps skyflagUrl aligned, because the reader must know whether context bytes
        // come before the final string.
        if (freeOutlineContext == null) {
            parcelOut.writeInt(0)
        } else {
            parcelOut.writeInt(1)
            freeOutlineContext.writeToParcel(parcelOut, flags)
        }
        parcelOut.writeString(skyflagUrl)
    }
}
