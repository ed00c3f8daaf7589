/*
 * Holds one review with its like and report flags, and moves it across Android Parcels.
 * writeToParcel and CREATOR must handle its thirteen fields in the same fixed order.
 */
package jp.co.dorlatia.mechacomic.android.element.models

import android.os.Parcel
import android.os.Parcelable

data class Review(
    val id: Long,
    val title: String,
    val description: String,
    val score: Int,
    val isSecret: Boolean,
    val likeCount: Int,
    val nickname: String,
    val isLiked: Boolean,
    val reviewerId: Long,
    val isReviewerReported: Boolean,
    val isReviewReported: Boolean,
    val isNew: Boolean,
    val postDate: String,
) : Parcelable {
    companion object {
        /**
         * Placeholder with zero ids, empty strings and all flags false. Note that score is 1 here,
         * not 0.
         */
        val Empty = Review(
            id = 0,
            title = "",
            description = "",
            score = 1,
            isSecret = false,
            likeCount = 0,
            nickname = "",
            isLiked = false,
            reviewerId = 0,
            isReviewerReported = false,
            isReviewReported = false,
            isNew = false,
            postDate = "",
        )

        @JvmField
        val CREATOR: Parcelable.Creator<Review> = object : Parcelable.Creator<Review> {
            // Reads the fields in exactly the order writeToParcel writes them, so moving one read
            // shifts every later field. Each boolean comes back true for any non-zero int. The !!
            // throws if a string slot holds null.
            override fun createFromParcel(parcel: Parcel) = Review(
                id = parcel.readLong(),
                title = parcel.readString()!!,
                description = parcel.readString()!!,
                score = parcel.readInt(),
                isSecret = parcel.readInt() != 0,
                likeCount = parcel.readInt(),
                nickname = parcel.readString()!!,
                isLiked = parcel.readInt() != 0,
                reviewerId = parcel.readLong(),
                isReviewerReported = parcel.readInt() != 0,
                isReviewReported = parcel.readInt() != 0,
                isNew = parcel.readInt() != 0,
                postDate = parcel.readString()!!
            )

            // Part of the Parcelable contract; the returned array starts with every slot null.
            override fun newArray(size: Int) = arrayOfNulls<Review>(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Each boolean is stored as an int, 1 or 0. For example, isLiked = true writes 1, and
     * createFromParcel reads that back as true.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeInt(score)
        dest.writeInt(if (isSecret) 1 else 0)
        dest.writeInt(likeCount)
        dest.writeString(nickname)
        dest.writeInt(if (isLiked) 1 else 0)
        // reviewerId is a Long. It must stay writeLong here to match readLong on the reading side.
        dest.writeLong(reviewerId)
        dest.writeInt(if (isReviewerReported) 1 else 0)
        dest.writeInt(if (isReviewReported) 1 else 0)
        dest.writeInt(if (isNew) 1 else 0)
        dest.writeString(postDate)
    }
}
