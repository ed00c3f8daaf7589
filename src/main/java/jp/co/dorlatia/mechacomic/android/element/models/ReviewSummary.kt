/*
 * Holds a review score average and a total count, and lets them pass through an Android Parcel.
 * The float is written before the int, and both are read back in that same order.
 */
package jp.co.dorlatia.mechacomic.android.element.models

import android.os.Parcel
import android.os.Parcelable

data class ReviewSummary(
    val averageScore: Float,
    val totalCount: Int,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * createFromParcel reads readFloat then readInt. Swapping these writes would make the float
     * bits come back as the count.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(averageScore)
        dest.writeInt(totalCount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewSummary> = object : Parcelable.Creator<ReviewSummary> {
            override fun createFromParcel(parcel: Parcel) = ReviewSummary(
                averageScore = parcel.readFloat(),
                totalCount = parcel.readInt(),
            )

            override fun newArray(size: Int) = arrayOfNulls<ReviewSummary>(size)
        }
    }
}
