/*
 * Parcelable charge state of a free serial: a charging flag, remaining-time text and three counts,
 * parcelled field by field in declaration order.
 */
package jp.co.dorlatia.mechacomic.android.element.models

import android.os.Parcel
import android.os.Parcelable

/**
 * フリーコンテンツのチャージ状態
 */
data class FreeSerialContextChargeInformation(
    val isCharging: Boolean, // チャージしている（回復中）かどうか
    val remainingTime: String,
    val useableCount: Int, // 残チャージ回数
    val maxChargeCount: Int, // 残チャージ最大回数
    val recoveryHour: Int, // 回復までの残時間
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // The flag is stored as an int, 1 for true and 0 for false; the reader treats any
            // nonzero value as true.
            writeInt(if (isCharging) 1 else 0)
            writeString(remainingTime)
            writeInt(useableCount)
            writeInt(maxChargeCount)
            writeInt(recoveryHour)
        }
    }

    companion object CREATOR : Parcelable.Creator<FreeSerialContextChargeInformation> {
        override fun createFromParcel(source: Parcel): FreeSerialContextChargeInformation {
            return source.run {
                // The arguments are named but are still evaluated top to bottom, which keeps the
                // reads in the same order as writeToParcel.
                FreeSerialContextChargeInformation(
                    isCharging = (readInt() != 0),
                    remainingTime = readString() as String,
                    useableCount = readInt(),
                    maxChargeCount = readInt(),
                    recoveryHour = readInt(),
                )
            }
        }

        override fun newArray(size: Int): Array<FreeSerialContextChargeInformation?> {
            return arrayOfNulls(size)
        }
    }
}
