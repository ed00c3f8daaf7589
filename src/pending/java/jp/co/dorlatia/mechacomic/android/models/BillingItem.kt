/*
 * Describes one coin purchase option, derives display strings from its coin counts, and passes
 * through an Android Parcel. The Parcel constructor reads the six fields in the order
 * writeToParcel writes them. price ignores priceWithoutTaxText and works from coin alone, so 120
 * coins gives 132.0 and shows as ¥132.
 */
package jp.co.dorlatia.mechacomic.android.models

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale
import kotlin.math.roundToInt

data class BillingItem(
    val id: Int,
    val skuId: String,
    val coin: Int, // 付与されるメカコイン
    val bonusCoin: Int, // ボーナスで付与されるメカコイン
    val caption: String,
    val priceWithoutTaxText: String
) : Parcelable {
    /**
     * Groups thousands with the default locale's separator, so 1200 shows as "1,200" in a Japanese
     * or English locale.
     */
    val formattedCoin: String
        get() = "%,d".format(Locale.getDefault(), coin)

    /**
     * Plain %d has no grouping, so a bonus of 1500 reads "+1500ボーナス", unlike formattedCoin.
     */
    val bonusCoinText: String
        get() = "+%dボーナス".format(Locale.getDefault(), bonusCoin)

    /**
     * A zero or negative bonus counts as no bonus.
     */
    val hasBonusCoin: Boolean
        get() = bonusCoin > 0

    // コイン数×1.1を四捨五入した価格表示
    val price: String
        get() = "¥%,d".format(Locale.getDefault(), (coin * 1.1f).roundToInt())

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BillingItem> = Creator()
    }

    class Creator : Parcelable.Creator<BillingItem> {
        override fun createFromParcel(parcel: Parcel): BillingItem {
            return BillingItem(parcel)
        }

        override fun newArray(size: Int): Array<BillingItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads the fields in writeToParcel's order; !! throws if any of the three strings comes back
     * null.
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        skuId = parcel.readString()!!,
        coin = parcel.readInt(),
        bonusCoin = parcel.readInt(),
        caption = parcel.readString()!!,
        priceWithoutTaxText = parcel.readString()!!
    )

    override fun describeContents() = 0

    /**
     * This order is the Parcel format; any change here needs the same change in the Parcel
     * constructor.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(skuId)
        out.writeInt(coin)
        out.writeInt(bonusCoin)
        out.writeString(caption)
        out.writeString(priceWithoutTaxText)
    }
}
