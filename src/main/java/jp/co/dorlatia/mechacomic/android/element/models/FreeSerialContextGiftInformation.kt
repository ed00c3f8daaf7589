/*
 * Parcelable gift state of a free serial, holding only whether the gift is still usable, parcelled
 * as a single int.
 */
package jp.co.dorlatia.mechacomic.android.element.models

import android.os.Parcel
import android.os.Parcelable

/**
 * フリーコンテンツのギフト受け取り状況
 */
data class FreeSerialContextGiftInformation(
    val isUsable: Boolean, // ギフトがまだ使える状態かどうか
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // Written as 1 or 0; createFromParcel maps any nonzero int to true, so reading and
            // writing agree on this one int.
            writeInt(if (isUsable) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<FreeSerialContextGiftInformation> {
        override fun createFromParcel(source: Parcel): FreeSerialContextGiftInformation {
            return source.run {
                FreeSerialContextGiftInformation(
                    isUsable = (readInt() != 0)
                )
            }
        }

        override fun newArray(size: Int): Array<FreeSerialContextGiftInformation?> {
            return arrayOfNulls(size)
        }
    }
}
