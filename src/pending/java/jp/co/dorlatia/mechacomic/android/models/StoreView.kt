/*
 * Holds store data (an optional banner, billing items, coin counts, URLs and an optional flash
 * quest) and passes it between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must handle fields in exactly the same order, since a Parcel carries no
 * field names. Derived getters format the coin count and turn a missing quest into empty strings.
 */
package jp.co.dorlatia.mechacomic.android.models

import android.os.Parcel
import android.os.Parcelable

import java.util.Locale

data class StoreView(val banner: Banner?,
                     val billingItems: List<BillingItem>,
                     val caption: String,
                     val maxCoin: Int,
                     val coin: Int,
                     val appDriverUrl: String,
                     val bonusHeaderTitle: String,
                     val skyflagUrl: String,
                     val billingFlashQuest: BillingFlashQuest?) : Parcelable {

    val hasBanner get() = banner != null
    /**
     * Groups digits by the default locale, e.g. 1234567 becomes "1,234,567" in an English locale,
     * while other locales may use other separators.
     */
    val formattedCoin get() = String.format(Locale.getDefault(), "%,d", coin)
    val hasBillingFlash get() = billingFlashQuest != null
    /**
     * Gives "" when either the quest or its mission is null, so callers never handle null.
     */
    val billingFlashBonusText get() = billingFlashQuest?.mission?.bonusText() ?: ""
    val billingFlashDeadline get() = billingFlashQuest?.deadline ?: ""

    override fun describeContents() = 0

    // Nullable parcelables are preceded by a 0/1 presence flag, the list by its size.
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        if (banner == null) {
            writeInt(0)
        } else {
            writeInt(1)
            banner.writeToParcel(this, flags)
        }
        // The size goes first so the reader knows how many items follow; an empty list writes only
        // 0.
        writeInt(billingItems.size)
        billingItems.forEach { it.writeToParcel(this, flags) }
        writeString(caption)
        writeInt(maxCoin)
        writeInt(coin)
        writeString(appDriverUrl)
        writeString(bonusHeaderTitle)
        writeString(skyflagUrl)
        if (billingFlashQuest == null) {
            writeInt(0)
        } else {
            writeInt(1)
            billingFlashQuest.writeToParcel(this, flags)
        }
    }

    class Creator : Parcelable.Creator<StoreView> {
        override fun createFromParcel(source: Parcel): StoreView {
            // Reads mirror the write order; any mismatch shifts every later field.
            val banner = if (source.readInt() == 0) null else Banner.CREATOR.createFromParcel(source)
            val size = source.readInt()
            val billingItems = ArrayList<BillingItem>(size)
            repeat(size) {
                billingItems.add(BillingItem.CREATOR.createFromParcel(source))
            }
            // The !! throws if a null string comes back; the writer only writes the non-null
            // constructor fields.
            val caption = source.readString()!!
            val maxCoin = source.readInt()
            val coin = source.readInt()
            val appDriverUrl = source.readString()!!
            val bonusHeaderTitle = source.readString()!!
            val skyflagUrl = source.readString()!!
            // Any nonzero flag counts as present, which covers the 1 the writer emits.
            val billingFlashQuest = if (source.readInt() != 0) BillingFlashQuest.CREATOR.createFromParcel(source) else null
            return StoreView(banner, billingItems, caption, maxCoin, coin, appDriverUrl, bonusHeaderTitle, skyflagUrl, billingFlashQuest)
        }

        override fun newArray(size: Int): Array<StoreView?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreView> = Creator()

        /**
         * A blank instance with no banner, no items, zero coins and empty strings.
         */
        val EMPTY = StoreView(null, emptyList(), "", 0, 0, "", "", "", null)
    }
}
