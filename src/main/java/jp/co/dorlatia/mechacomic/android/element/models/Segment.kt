/*
 * Carries a segment's settings between Android components as a Parcel. writeToParcel writes the
 * fields in declaration order and the Creator reads them back in that same order, so any new field
 * must go at the same position in both.
 */
package jp.co.dorlatia.mechacomic.android.element.models

import android.os.Parcel
import android.os.Parcelable

data class Segment(
    val id: Int,
    val segmentType: SegmentType,
    val frameLabel: String,
    val bgColor: String?,
    val isGenderTargeting: Boolean,
    val isRecommendSegment: Int,
    val isRecommendBooks: Int,
    val additionalImpressionAttributes: String = "",
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // The nested SegmentType is written with its class name so that readParcelable can find
        // its creator.
        parcel.writeParcelable(segmentType, flags)
        parcel.writeString(frameLabel)
        parcel.writeString(bgColor)
        // The Boolean is stored as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isGenderTargeting) 1 else 0)
        parcel.writeInt(isRecommendSegment)
        parcel.writeInt(isRecommendBooks)
        parcel.writeString(additionalImpressionAttributes)
    }

    class Creator : Parcelable.Creator<Segment> {
        override fun createFromParcel(parcel: Parcel): Segment {
            return Segment(
                id = parcel.readInt(),
                segmentType = parcel.readParcelable<SegmentType>(Segment::class.java.classLoader)!!,
                frameLabel = parcel.readString()!!,
                bgColor = parcel.readString(),
                isGenderTargeting = parcel.readInt() != 0,
                isRecommendSegment = parcel.readInt(),
                isRecommendBooks = parcel.readInt(),
                additionalImpressionAttributes = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Segment?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Segment> = Creator()
    }
}
