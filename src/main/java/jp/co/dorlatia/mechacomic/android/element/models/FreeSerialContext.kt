/*
 * Parcelable holder for a free serial's charge category and its optional charge and gift states.
 * writeToParcel stores the category by enum name, then writes one int flag for each optional part:
 * 0 for null, or 1 followed by that part's own fields. createFromParcel reads the same sequence
 * back and hands each present part to that part's CREATOR.
 */
package jp.co.dorlatia.mechacomic.android.element.models

import android.os.Parcel
import android.os.Parcelable

/***
 * フリーコンテンツ下部 (チャージカテゴリとチャージステータスとギフトステータス)
 */
data class FreeSerialContext(
    val chargeCategory: FreeSerialContextChargeCategory,           // フリーコンテンツのチャージカテゴリ
    val chargeInformation: FreeSerialContextChargeInformation?,    // フリーコンテンツのチャージ状態
    val giftInformation: FreeSerialContextGiftInformation?,        // ギフトの受け取り状況
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(chargeCategory.name)
            // The 0/1 flag tells the reader whether a nested object follows before it tries to
            // read that object's fields.
            if (chargeInformation == null) {
                writeInt(0)
            } else {
                writeInt(1)
                chargeInformation.writeToParcel(this, flags)
            }
            if (giftInformation == null) {
                writeInt(0)
            } else {
                writeInt(1)
                giftInformation.writeToParcel(this, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<FreeSerialContext> {
        override fun createFromParcel(source: Parcel): FreeSerialContext {
            return source.run {
                // valueOf throws if the stored name no longer matches a
                // FreeSerialContextChargeCategory constant.
                FreeSerialContext(
                    chargeCategory = FreeSerialContextChargeCategory.valueOf(readString() as String),
                    chargeInformation = if (readInt() == 0) null else FreeSerialContextChargeInformation.CREATOR.createFromParcel(source),
                    giftInformation = if (readInt() == 0) null else FreeSerialContextGiftInformation.CREATOR.createFromParcel(source),
                )
            }
        }

        override fun newArray(size: Int): Array<FreeSerialContext?> {
            return arrayOfNulls(size)
        }
    }
}
