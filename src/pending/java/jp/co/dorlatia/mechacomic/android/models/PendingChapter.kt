/*
 * Models what is waiting on a chapter action: nothing, one chapter of a book, or a sorted set of
 * chapters from a bulk order. Each variant writes only its own fields to a Parcel, and its nested
 * Creator reads them back in the same order. No writeToParcel here writes a tag naming the
 * variant, so the reader must already pick the matching CREATOR.
 */
package jp.co.dorlatia.mechacomic.android.models

import android.os.Parcel
import android.os.Parcelable
import java.util.SortedSet

sealed interface PendingChapter : Parcelable {
    data object None : PendingChapter {
        @JvmField
        val CREATOR: Parcelable.Creator<None> = Creator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The Creator reads and discards this one int, so changing either side alone would
            // shift any later reads from the parcel.
            out.writeInt(1)
        }

        class Creator : Parcelable.Creator<None> {
            override fun createFromParcel(parcel: Parcel): None {
                parcel.readInt()
                // Always returns the single None object rather than building a new one.
                return None
            }

            override fun newArray(size: Int): Array<None?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class FromSingleChapter(
        val bookId: Int,
        val chapterId: Int
    ) : PendingChapter {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(bookId)
            out.writeInt(chapterId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FromSingleChapter> = Creator()
        }

        class Creator : Parcelable.Creator<FromSingleChapter> {
            override fun createFromParcel(parcel: Parcel): FromSingleChapter {
                // Kotlin evaluates arguments left to right, so the first int read becomes bookId
                // and the second becomes chapterId, matching writeToParcel.
                return FromSingleChapter(parcel.readInt(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<FromSingleChapter?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class FromBulkOrder(
        val bookId: Int,
        val chapterIds: SortedSet<Int>
    ) : PendingChapter {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(bookId)

            // The count comes first so the reader knows how many ints follow; for example, bookId
            // 5 with ids {3, 7} writes 5, 2, 3, 7, with ids in ascending order.
            out.writeInt(chapterIds.size)
            chapterIds.forEach {
                out.writeInt(it)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FromBulkOrder> = Creator()
        }

        class Creator : Parcelable.Creator<FromBulkOrder> {
            override fun createFromParcel(parcel: Parcel): FromBulkOrder {
                val bookId = parcel.readInt()

                val chapterIdsSize = parcel.readInt()
                // sortedSetOf builds a fresh TreeSet, so the ids come back sorted whatever order
                // the parcel holds them in.
                val chapterIds = sortedSetOf<Int>()
                // A zero or negative count reads no ids and leaves the set empty.
                for (i in 0 until chapterIdsSize) {
                    chapterIds.add(parcel.readInt())
                }

                return FromBulkOrder(bookId, chapterIds)
            }

            override fun newArray(size: Int): Array<FromBulkOrder?> {
                return arrayOfNulls(size)
            }
        }
    }
}
