/*
 * Describes one purchasable coin pack: base and bonus coins, caption, pre-tax price text,
 * tax-inclusive price and two optional identifiers. Derived properties format the numbers for
 * display with the default locale. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them. The two nullable strings may be null, while caption and
 * priceWithoutTaxText must be present.
 */
package jp.co.dorlatia.mechacomic.android.element.models

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale

data class BillingItem(
    val id: Int,
    val skuId: String?,
    val coin: Int,
    val bonusCoin: Int,
    val caption: String,
    val priceWithoutTaxText: String,
    val purchaseItemId: String?,
    val priceWithTax: Int
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt()
    )

    /**
     * For coin = 12000 this gives "12,000" in a comma-grouping locale; other locales may use a
     * different separator.
     */
    val formattedCoin: String
        get() = "%,d".format(Locale.getDefault(), coin)
    /**
     * Zero or negative bonusCoin counts as no bonus, so check this before showing bonusCoinText.
     */
    val hasBonusCoin: Boolean
        get() = bonusCoin > 0
    val bonusCoinText: String
        get() = "+%dボーナス".format(Locale.getDefault(), bonusCoin)
    /**
     * priceWithTax = 1220 gives "¥1,220"; the yen sign is fixed whatever the locale.
     */
    val price: String
        get() = "¥%,d".format(Locale.getDefault(), priceWithTax)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(skuId)
        dest.writeInt(coin)
        dest.writeInt(bonusCoin)
        dest.writeString(caption)
        dest.writeString(priceWithoutTaxText)
        dest.writeString(purchaseItemId)
        dest.writeInt(priceWithTax)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BillingItem> {
            override fun createFromParcel(parcel: Parcel): BillingItem =
                BillingItem(parcel)

            override fun newArray(size: Int): Array<BillingItem?> = arrayOfNulls(size)
        }
    }
}
