/*
 * Identifies a reviewer reached either from a chapter comment or from a review. Both variants
 * share the id, nickname and bookId fields. Each variant writes its own fields to a Parcel and has
 * its own CREATOR that reads them back in the same order. The interface itself declares no
 * CREATOR.
 */
package jp.co.dorlatia.mechacomic.android.element.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Extending Parcelable means either variant can be written wherever a Parcelable Reviewer is
 * expected.
 */
sealed interface Reviewer: Parcelable {
    val id: Long
    val nickname: String
    val bookId: Int

    companion object {
        /**
         * The default placeholder is the FromReview variant, with every id zero and an empty
         * nickname.
         */
        val EMPTY = FromReview(
            id = 0,
            nickname = "",
            bookId = 0,
            reviewId = 0,
        )
    }

    /**
     * Reviewer reached from a chapter comment. It adds the chapter number and the comment id to
     * the shared fields.
     */
    data class FromComment(
        override val id: Long,
        override val nickname: String,
        override val bookId: Int,
        val chapterNumber: Int,
        val commentId: Long,
    ) : Reviewer {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FromComment> = object : Parcelable.Creator<FromComment> {
                // Reads a Long, String, Int, Int and Long in that order, matching writeToParcel
                // below. The !! throws if the nickname slot holds null.
                override fun createFromParcel(parcel: Parcel) = FromComment(
                    id = parcel.readLong(),
                    nickname = parcel.readString()!!,
                    bookId = parcel.readInt(),
                    chapterNumber = parcel.readInt(),
                    commentId = parcel.readLong(),
                )

                override fun newArray(size: Int) = arrayOfNulls<FromComment>(size)
            }
        }

        override fun describeContents(): Int = 0

        /**
         * The order here must stay in step with createFromParcel. Adding a field means appending
         * it on both sides.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(id)
            dest.writeString(nickname)
            dest.writeInt(bookId)
            dest.writeInt(chapterNumber)
            dest.writeLong(commentId)
        }
    }

    /**
     * Reviewer reached from a review. It adds only the review id to the shared fields.
     */
    data class FromReview(
        override val id: Long,
        override val nickname: String,
        override val bookId: Int,
        val reviewId: Long,
    ) : Reviewer {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FromReview> = object : Parcelable.Creator<FromReview> {
                // Reads a Long, String, Int and Long in that order, matching this variant's
                // writeToParcel.
                override fun createFromParcel(parcel: Parcel) = FromReview(
                    id = parcel.readLong(),
                    nickname = parcel.readString()!!,
                    bookId = parcel.readInt(),
                    reviewId = parcel.readLong(),
                )

                override fun newArray(size: Int) = arrayOfNulls<FromReview>(size)
            }
        }

        override fun describeContents(): Int = 0

        /**
         * This variant writes one field fewer than FromComment, so each variant's data can only be
         * read back by its own CREATOR.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(id)
            dest.writeString(nickname)
            dest.writeInt(bookId)
            dest.writeLong(reviewId)
        }
    }
}
