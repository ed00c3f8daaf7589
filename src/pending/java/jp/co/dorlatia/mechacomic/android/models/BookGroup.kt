/*
 * Carries one group of books with its layout, button text, color code and destination, and
 * converts it to and from an Android Parcel. The layout enum travels as its name and is restored
 * with valueOf, which throws if no constant matches. Books are written as a count followed by each
 * book in turn.
 */
package jp.co.dorlatia.mechacomic.android.models

import android.os.Parcel
import android.os.Parcelable

import jp.co.dorlatia.mechacomic.android.models.destinations.BookGroupDestination

data class BookGroup(
    val groupId: Int,
    val name: String,
    val layout: BookGroupLayout,
    val moreButtonText: String,
    val books: List<Book>,
    val gbColorCode: String,
    val destination: BookGroupDestination,
) : Parcelable {

  constructor(parcel: Parcel) : this(
      parcel.readInt(),
      parcel.readString()!!,
      BookGroupLayout.valueOf(parcel.readString()!!),
      parcel.readString()!!,
      mutableListOf<Book>().apply {
        // Books are written inline by writeToParcel, without a class name
        repeat(parcel.readInt()) {
          add(Book.CREATOR.createFromParcel(parcel))
        }
      },
      parcel.readString()!!,
      parcel.readParcelable(BookGroup::class.java.classLoader)!!
  )

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(groupId)
    out.writeString(name)
    out.writeString(layout.name)
    out.writeString(moreButtonText)
    // The count must come first because the constructor repeats that many reads. An empty list
    // writes only 0.
    out.writeInt(books.size)
    books.forEach { it.writeToParcel(out, flags) }
    out.writeString(gbColorCode)
    // The destination carries its class name and is read back with BookGroup's class loader.
    out.writeParcelable(destination, flags)
  }

  override fun describeContents(): Int = 0

  companion object CREATOR : Parcelable.Creator<BookGroup> {
    override fun createFromParcel(parcel: Parcel): BookGroup = BookGroup(parcel)

    override fun newArray(size: Int): Array<BookGroup?> = arrayOfNulls(size)

  }
}
