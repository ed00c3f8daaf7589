package jp.co.dorlatia.mechacomic.android.models

import android.os.Parcel
import android.os.Parcelable

class Chapter(
    val id: Int,
    val number: Int,
    val name: String,
    val price: Int,
    val isRead: Boolean,
    val isUploaded: Boolean,
    val freeStatus: ChapterFreeStatus,
) : Parcelable {
  val canShowViewerDirectly: Boolean
    get() = freeStatus == ChapterFreeStatus.FreeStatus ||
        freeStatus == ChapterFreeStatus.PurchasedStatus ||
        freeStatus is ChapterFreeStatus.RentingStatus
  val isFree: Boolean
    get() = freeStatus is ChapterFreeStatus.FreeStatus
  /**
   * Also true for free chapters; only purchased or renting status clears it, unlike
   * canShowViewerDirectly.
   */
  val needPurchase: Boolean
    get() = freeStatus !is ChapterFreeStatus.PurchasedStatus &&
        freeStatus !is ChapterFreeStatus.RentingStatus

  /**
   * Read order must match writeToParcel; booleans come back from ints, any nonzero value being
   * true.
   */
  constructor(parcel: Parcel) : this(
      parcel.readInt(),
      parcel.readInt(),
      parcel.readString()!!,
      parcel.readInt(),
      parcel.readInt() != 0,
      parcel.readInt() != 0,
      parcel.readParcelable(Chapter::class.java.classLoader)!!
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(id)
    parcel.writeInt(number)
    parcel.writeString(name)
    parcel.writeInt(price)
    parcel.writeInt(if (isRead) 1 else 0)
    parcel.writeInt(if (isUploaded) 1 else 0)
    // Written with its class name, which the constructor resolves through Chapter's class loader.
    parcel.writeParcelable(freeStatus, flags)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<Chapter> {
    override fun createFromParcel(parcel: Parcel): Chapter {
      return Chapter(parcel)
    }

    override fun newArray(size: Int): Array<Chapter?> {
      return arrayOfNulls(size)
    }
  }
}
