/*
 * Represents a pending chapter selection as one of three Parcelable cases: one chapter of a book,
 * a sorted set of chapters of one book, or none. Each case's CREATOR reads fields in exactly the
 * order its writeToParcel writes them, so both sides of a case must change together.
 */
package jp.co.dorlatia.mechacomic.android.element.models

import android.os.Parcel
import android.os.Parcelable

import java.util.SortedSet
import java.util.TreeSet

sealed interface PendingChapter: Parcelable {
    data class FromSingleChapter(
            val bookId: BookId,
            val chapterId: ChapterId
    ): PendingChapter {


        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<FromSingleChapter> = object : Parcelable.Creator<FromSingleChapter> {

                // Reads bookId and then chapterId as plain Ints, in the order writeToParcel writes
                // them.
                override fun createFromParcel(source: Parcel): FromSingleChapter = FromSingleChapter(bookId = source.readInt(), chapterId = source.readInt())

                override fun newArray(size: Int): Array<FromSingleChapter?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(bookId)
            dest.writeInt(chapterId)
        }

    }

    data class FromBulkOrder(
            val bookId: BookId,
            val chapterIds: SortedSet<ChapterId>
    ): PendingChapter {


        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<FromBulkOrder> = object : Parcelable.Creator<FromBulkOrder> {

                override fun createFromParcel(source: Parcel): FromBulkOrder {
                    val bookId = source.readInt()
                    // The count written ahead of the ids tells how many Ints follow.
                    val listSize = source.readInt()
                    // A TreeSet re-sorts the ids on read, so the result stays a SortedSet whatever
                    // their order; for example, reading 3 then 1 gives [1, 3].
                    val chapterIds = TreeSet<Int>()
                    repeat(listSize) {
                        chapterIds.add(source.readInt())
                    }
                    return FromBulkOrder(bookId = bookId, chapterIds = chapterIds)
                }

                override fun newArray(size: Int): Array<FromBulkOrder?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0


        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(bookId)
            // The size must come before the ids so that createFromParcel knows how many to read
            // back.
            dest.writeInt(chapterIds.size)
            chapterIds.forEach(dest::writeInt)
        }

    }

    data object None: PendingChapter {

        override fun describeContents(): Int = 0


        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes one Int, which createFromParcel reads and discards; the write and the read
            // must stay paired to keep the parcel position aligned.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<None> {
            override fun createFromParcel(source: Parcel): None {
                source.readInt()
                return None
            }

            override fun newArray(size: Int): Array<None?> = arrayOfNulls(size)
        }
    }
}
