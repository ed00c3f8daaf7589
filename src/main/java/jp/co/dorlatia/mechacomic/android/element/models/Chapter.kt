/*
 * Holds one chapter's display and purchase state and converts it to and from an Android Parcel.
 * Three derived flags read only freeStatus to decide whether the viewer opens directly, whether
 * the chapter is free and whether a purchase is needed. writeToParcel and the Parcel constructor
 * must handle fields in the same order. Nullable fields go through writeNullable, which writes a
 * marker the constructor checks before reading the value. The companion acts as the Parcelable
 * creator and also builds an empty placeholder.
 */
package jp.co.dorlatia.mechacomic.android.element.models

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
    val commentSummary: CommentSummary?,
    val publishingVolume: PublishingVolume?,
    val promotion: Promotion?,
    val couponDiscountPrice: Int?,
) : Parcelable {
  /**
   * True for free, purchased or renting. Renting is matched by type, so any renting value counts.
   */
  val canShowViewerDirectly: Boolean
    get() = freeStatus == ChapterFreeStatus.FreeStatus ||
        freeStatus == ChapterFreeStatus.PurchasedStatus ||
        freeStatus is ChapterFreeStatus.RentingStatus
  val isFree: Boolean
    get() = freeStatus is ChapterFreeStatus.FreeStatus
  /**
   * True for every status except purchased or renting, so free and not-owned chapters both return
   * true.
   */
  val needPurchase: Boolean
    get() = freeStatus !is ChapterFreeStatus.PurchasedStatus &&
        freeStatus !is ChapterFreeStatus.RentingStatus

  /**
   * Read order must match writeToParcel; booleans come back from ints, any nonzero value being
   * true. Each nullable field is preceded by a marker int, 0 meaning null.
   */
  constructor(parcel: Parcel) : this(
      parcel.readInt(),
      parcel.readInt(),
      parcel.readString()!!,
      parcel.readInt(),
      parcel.readInt() != 0,
      parcel.readInt() != 0,
      parcel.readParcelable(Chapter::class.java.classLoader)!!,
      if (parcel.readInt() == 0) null else CommentSummary.CREATOR.createFromParcel(parcel),
      if (parcel.readInt() == 0) null else PublishingVolume.CREATOR.createFromParcel(parcel),
      if (parcel.readInt() == 0) null else Promotion.CREATOR.createFromParcel(parcel),
      if (parcel.readInt() == 0) null else parcel.readInt()
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(id)
    parcel.writeInt(number)
    parcel.writeString(name)
    parcel.writeInt(price)
    parcel.writeInt(if (isRead) 1 else 0)
    parcel.writeInt(if (isUploaded) 1 else 0)
    // Written with its class name, which readParcelable uses to restore it with Chapter's class
    // loader.
    parcel.writeParcelable(freeStatus, flags)
    writeNullable(parcel, commentSummary) { it.writeToParcel(parcel, flags) }
    writeNullable(parcel, publishingVolume) { it.writeToParcel(parcel, flags) }
    writeNullable(parcel, promotion) { it.writeToParcel(parcel, flags) }
    // For example, null writes only 0, while 300 writes 1 and then 300.
    writeNullable(parcel, couponDiscountPrice) { parcel.writeInt(it) }
  }

  /**
   * The marker must come before the value so the constructor's readInt() == 0 check sees it first.
   * Inlining lets each caller pass a plain lambda for writing the value.
   */
  private inline fun <T : Any> writeNullable(parcel: Parcel, value: T?, write: (T) -> Unit) {
    if (value == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      write(value)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<Chapter> {
    /**
     * Placeholder with id 0, not uploaded and not owned.
     */
    fun empty(): Chapter = Chapter(0, 0, "", 0, false, false, ChapterFreeStatus.NotOwnedStatus, null, null, null, null)

    override fun createFromParcel(parcel: Parcel): Chapter {
      return Chapter(parcel)
    }

    override fun newArray(size: Int): Array<Chapter?> {
      return arrayOfNulls(size)
    }
  }
}
