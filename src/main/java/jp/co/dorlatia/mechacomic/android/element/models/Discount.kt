/*
 * Carries a discount ratio and price through Android Parcels, writing and reading the two ints in
 * the same fixed order.
 */
package jp.co.dorlatia.mechacomic.android.element.models

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale

class Discount(val ratio: Int, val discountPrice: Int) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Groups thousands by the device locale, so 1234 becomes 1,234 in English locales.
     */
    fun getFormattedDiscountPrice() =
        String.format(Locale.getDefault(), "%,d", discountPrice)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(ratio)
        dest.writeInt(discountPrice)
    }

    class Creator : Parcelable.Creator<Discount> {
        override fun createFromParcel(parcel: Parcel): Discount {
            // Reads ratio then discountPrice, matching the order in writeToParcel; swapping them
            // would mix up the fields.
            return Discount(
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Discount?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Discount> = Creator()
    }
}
