/*
 * Pairs a promotion type with a message and writes both to a Parcel as two strings, with the type
 * stored by its enum name.
 */
package jp.co.dorlatia.mechacomic.android.element.models

import android.os.Parcel
import android.os.Parcelable

data class Promotion(
    val type: PromotionType,
    val message: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Promotion> {
            override fun createFromParcel(parcel: Parcel) = Promotion(
                type = PromotionType.valueOf(parcel.readString()!!),
                message = parcel.readString()!!
            )

            override fun newArray(size: Int): Array<Promotion?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeString(message)
    }
}
