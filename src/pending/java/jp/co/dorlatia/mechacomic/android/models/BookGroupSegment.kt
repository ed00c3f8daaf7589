/*
 * Pairs a book group with a frame label for parceling. The group is written inline without a class
 * name and then the label, so the constructor reads them in that order through BookGroup.CREATOR.
 */
package jp.co.dorlatia.mechacomic.android.models

import android.os.Parcel
import android.os.Parcelable

class BookGroupSegment(
    val bookGroup: BookGroup,
    val frameLabel: String,
) : Parcelable {
  constructor(parcel: Parcel) : this(
      BookGroup.CREATOR.createFromParcel(parcel),
      parcel.readString()!!
  )

  override fun writeToParcel(out: Parcel, flags: Int) {
    bookGroup.writeToParcel(out, flags)
    out.writeString(frameLabel)
  }

  override fun describeContents(): Int = 0

  companion object CREATOR : Parcelable.Creator<BookGroupSegment> {
    override fun createFromParcel(parcel: Parcel): BookGroupSegment = BookGroupSegment(parcel)

    override fun newArray(size: Int): Array<BookGroupSegment?> = arrayOfNulls(size)
  }
}
