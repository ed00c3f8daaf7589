/*
 * Carries one comment's data and lets Android pass it between components through a Parcel.
 * writeToParcel writes all twelve fields in declaration order, and CREATOR.createFromParcel reads
 * them back in that same order. Booleans travel as ints, 1 for true and 0 for false.
 */
package jp.co.dorlatia.mechacomic.android.element.models

import android.os.Parcel
import android.os.Parcelable

data class Comment (
    val id: Long,
    val description: String,
    val isSecret: Boolean,
    val likeCount: Int,
    val nickname: String,
    val isLiked: Boolean,
    val reviewerId: Long,
    val isReviewerReported: Boolean,
    val isCommentReported: Boolean,
    val isNew: Boolean,
    val postDate: String,
    val score: Int
) : Parcelable {
    companion object {
        /**
         * Placeholder instance with zero ids and counts, false flags and empty strings; because
         * this is a data class, it compares equal to any Comment built with the same values.
         */
        val empty = Comment(
            id = 0,
            description = "",
            isSecret = false,
            likeCount = 0,
            nickname = "",
            isLiked = false,
            reviewerId = 0,
            isReviewerReported = false,
            isCommentReported = false,
            isNew = false,
            postDate = "",
            score = 0
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<Comment> {
            override fun createFromParcel(parcel: Parcel): Comment {
                // Reads must match the order and types used in writeToParcel, since a swapped pair
                // would shift every later field. Any nonzero int reads as true. The !! turns a
                // null string into a NullPointerException instead of storing null in a non-null
                // property.
                return Comment(
                    id = parcel.readLong(),
                    description = parcel.readString()!!,
                    isSecret = parcel.readInt() != 0,
                    likeCount = parcel.readInt(),
                    nickname = parcel.readString()!!,
                    isLiked = parcel.readInt() != 0,
                    reviewerId = parcel.readLong(),
                    isReviewerReported = parcel.readInt() != 0,
                    isCommentReported = parcel.readInt() != 0,
                    isNew = parcel.readInt() != 0,
                    postDate = parcel.readString()!!,
                    score = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Comment?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The parcel carries no field names, so any write added, removed or reordered here needs the
     * same change in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(description)
        dest.writeInt(if (isSecret) 1 else 0)
        dest.writeInt(likeCount)
        dest.writeString(nickname)
        dest.writeInt(if (isLiked) 1 else 0)
        dest.writeLong(reviewerId)
        dest.writeInt(if (isReviewerReported) 1 else 0)
        dest.writeInt(if (isCommentReported) 1 else 0)
        dest.writeInt(if (isNew) 1 else 0)
        dest.writeString(postDate)
        dest.writeInt(score)
    }
}
