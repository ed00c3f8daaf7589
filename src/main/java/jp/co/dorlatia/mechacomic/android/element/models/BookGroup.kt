/*
 * Carries a group of books with its display layout and link target, and flattens it to and from a
 * Parcel field by field. The read order in CREATOR must match the write order in writeToParcel
 * exactly.
 */
package jp.co.dorlatia.mechacomic.android.element.models

import android.os.Parcel
import android.os.Parcelable

import jp.co.dorlatia.mechacomic.android.element.models.destinations.BookGroupDestination

data class BookGroup(
  val groupId: Int,
  val name: String,
  val layout: BookGroupLayout,
  val moreButtonText: String,
  val books: List<Book>,
  val gbColorCode: String,
  val destination: BookGroupDestination,
) : Parcelable {
  override fun describeContents() = 0
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(groupId)
    dest.writeString(name)
    // Layout travels as its enum name. On read, valueOf throws if the name matches no
    // BookGroupLayout constant.
    dest.writeString(layout.name)
    dest.writeString(moreButtonText)
    // The book count is written before the books so the reader knows how many Book entries to pull
    // back in sequence.
    dest.writeInt(books.size)
    books.forEach { it.writeToParcel(dest, flags) }
    dest.writeString(gbColorCode)
    dest.writeParcelable(destination, flags)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<BookGroup> {
      override fun createFromParcel(parcel: Parcel) =
        BookGroup(
          groupId = parcel.readInt(),
          name = parcel.readString()!!,
          layout = BookGroupLayout.valueOf(parcel.readString()!!),
          moreButtonText = parcel.readString()!!,
          books = ArrayList<Book>().also {
            val size = parcel.readInt()
            for (i in 0 until size) {
              it.add(Book.CREATOR.createFromParcel(parcel))
            }
          },
          gbColorCode = parcel.readString()!!,
          destination = parcel.readParcelable(BookGroup::class.java.classLoader)!!,
        )

      override fun newArray(size: Int) = arrayOfNulls<BookGroup>(size)
    }
  }
}
