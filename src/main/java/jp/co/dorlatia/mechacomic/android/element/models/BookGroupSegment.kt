/*
 * Wraps a BookGroup with a frame label, two integer flags and extra impression attributes, and
 * parcels them in one fixed order.
 */
package jp.co.dorlatia.mechacomic.android.element.models

import android.os.Parcel
import android.os.Parcelable

class BookGroupSegment(
  val bookGroup: BookGroup,
  val frameLabel: String,
  val isRecommend: Int,
  val isRecommendBooks: Int,
  val additionalImpressionAttributes: String,
) : Parcelable {
  override fun describeContents() = 0
  override fun writeToParcel(dest: Parcel, flags: Int) {
    // The nested group is written inline rather than as a Parcelable, so createFromParcel must
    // read it first through BookGroup.CREATOR before the segment's own fields.
    bookGroup.writeToParcel(dest, flags)
    dest.writeString(frameLabel)
    dest.writeInt(isRecommend)
    dest.writeInt(isRecommendBooks)
    dest.writeString(additionalImpressionAttributes)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<BookGroupSegment> {
      override fun createFromParcel(parcel: Parcel) =
        BookGroupSegment(
          bookGroup = BookGroup.CREATOR.createFromParcel(parcel),
          frameLabel = parcel.readString()!!,
          isRecommend = parcel.readInt(),
          isRecommendBooks = parcel.readInt(),
          additionalImpressionAttributes = parcel.readString()!!,
        )

      override fun newArray(size: Int) = arrayOfNulls<BookGroupSegment>(size)
    }
  }
}
