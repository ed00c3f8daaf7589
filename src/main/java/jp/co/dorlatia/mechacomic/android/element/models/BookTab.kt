/*
 * Names the chapter and volume tabs, each with a title resource, a position index and a type name.
 */
package jp.co.dorlatia.mechacomic.android.element.models

import android.os.Parcel
import android.os.Parcelable
import jp.co.dorlatia.mechacomic.android.element.R

enum class BookTab(val titleRes: Int, val index: Int, val typeName: String) : Parcelable {
  CHAPTER(R.string.chapter, 0, "chapter"),
  VOLUME(R.string.volume, 1, "volume");

  override fun describeContents() = 0
  /**
   * Only the constant name is parceled, and CREATOR maps it back through valueOf.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(this.name)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<BookTab> {
      override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
      override fun newArray(size: Int) = arrayOfNulls<BookTab>(size)
    }

    /**
     * Yields null when no tab's type name matches, so callers must handle a missing tab.
     */
    fun fromTypeName(typeName: String) = BookTab.entries.firstOrNull { it.typeName == typeName }
  }
}
