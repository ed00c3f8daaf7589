/*
 * Carries a store model: an optional banner, lists of billing items and billing types, a coin
 * balance and cap, an optional flash quest and several URLs, plus values derived for display. It
 * crosses Android components as a Parcelable. writeToParcel writes the fields and the CREATOR
 * reads them back in the same order, with an int flag before each nullable part and a count before
 * each list.
 */
package jp.co.dorlatia.mechacomic.android.element.models

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale
import kotlinx.parcelize.parcelableCreator

data class StoreView(
    val banner: Banner?,
    val billingItems: List<BillingItem>,
    val caption: String,
    override val maxCoin: Int,
    override val coin: Int,
    val appDriverUrl: String,
    val bonusHeaderTitle: String,
    val skyflagUrl: String,
    val billingFlashQuest: BillingFlashQuest?,
    val billingTypes: List<BillingType>,
    val offerWallPortalUrl: String
) : Parcelable, CoinLimitHolder {

    companion object {
        /**
         * Every string is empty, both lists are empty, both coin values are zero and both nullable
         * parts are null. As a result hasBanner and hasBillingFlash are false and formattedCoin
         * gives "0".
         */
        val EMPTY = StoreView(
            null,
            listOf(),
            "",
            0,
            0,
            "",
            "",
            "",
            null,
            listOf(),
            ""
        )

        @Suppress("Unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<StoreView> {
            // Reads the fields in exactly the order writeToParcel wrote them. A field added,
            // removed or moved on one side must change on the other too, or every later read picks
            // up the wrong bytes.
            override fun createFromParcel(parcel: Parcel): StoreView {
                // A leading int flags whether the nullable banner follows
                val banner = if (parcel.readInt() == 0) null else parcelableCreator<Banner>().createFromParcel(parcel)
                // The element count comes before the list and sizes the ArrayList, so a negative
                // count throws IllegalArgumentException.
                val billingItemCount = parcel.readInt()
                val billingItems = ArrayList<BillingItem>(billingItemCount).apply {
                    repeat(billingItemCount) { add(BillingItem.CREATOR.createFromParcel(parcel)) }
                }
                // The !! turns a null string in the parcel into a NullPointerException;
                // writeToParcel writes these fields from non-null properties.
                val caption = parcel.readString()!!
                val maxCoin = parcel.readInt()
                val coin = parcel.readInt()
                val appDriverUrl = parcel.readString()!!
                val bonusHeaderTitle = parcel.readString()!!
                val skyFlagUrl = parcel.readString()!!
                // Matches the 0 or 1 flag that writeToParcel puts before the quest.
                val billingFlashQuest =
                    if (parcel.readInt() != 0) BillingFlashQuest.CREATOR.createFromParcel(parcel) else null
                val billingTypeCount = parcel.readInt()
                val billingTypes = ArrayList<BillingType>(billingTypeCount).apply {
                    repeat(billingTypeCount) { add(BillingType.CREATOR.createFromParcel(parcel)) }
                }
                val offerWallPortalUrl = parcel.readString()!!
                return StoreView(
                    banner,
                    billingItems,
                    caption,
                    maxCoin,
                    coin,
                    appDriverUrl,
                    bonusHeaderTitle,
                    skyFlagUrl,
                    billingFlashQuest,
                    billingTypes,
                    offerWallPortalUrl
                )
            }

            override fun newArray(size: Int): Array<StoreView?> {
                return arrayOfNulls(size)
            }
        }
    }

    val hasBillingFlash: Boolean
        get() = billingFlashQuest != null

    /**
     * Falls back to an empty string when there is no quest or the mission chain yields null, so
     * callers need no null checks.
     */
    val billingFlashBonusText: String
        get() = billingFlashQuest?.mission?.bonusText() ?: ""

    val billingFlashDeadline: String
        get() = billingFlashQuest?.deadline ?: ""

    val hasBanner: Boolean
        get() = banner != null

    /**
     * Groups digits per the default locale: coin 1234567 gives "1,234,567" in an English locale,
     * and the separator differs elsewhere.
     */
    val formattedCoin: String
        get() = String.format(Locale.getDefault(), "%,d", coin)

    override fun describeContents(): Int = 0

    /**
     * Writes 0 or 1 before each nullable part and the size before each list.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (banner == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            banner.writeToParcel(dest, flags)
        }
        dest.writeInt(billingItems.size)
        billingItems.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(caption)
        dest.writeInt(maxCoin)
        dest.writeInt(coin)
        dest.writeString(appDriverUrl)
        dest.writeString(bonusHeaderTitle)
        dest.writeString(skyflagUrl)
        if (billingFlashQuest == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            billingFlashQuest.writeToParcel(dest, flags)
        }
        dest.writeInt(billingTypes.size)
        billingTypes.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(offerWallPortalUrl)
    }
}
