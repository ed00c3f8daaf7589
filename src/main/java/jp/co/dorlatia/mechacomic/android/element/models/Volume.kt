/*
 * Parcelable volume model that derives a locale-grouped base price, the price due after any
 * discount, and the points a read consumes, which are zero only for free volumes when no purchase
 * must be consumed.
 */
package jp.co.dorlatia.mechacomic.android.element.models

import android.os.Parcelable
import java.util.Locale
import kotlinx.parcelize.Parcelize

@Parcelize
class Volume(
    val id: Int,
    val name: String,
    val thumbnailUrl: String,
    val basePrice: Int,
    val containedEpisodes: String,
    val isRecentlyUploaded: Boolean,
    val trialAvailable: Boolean,
    val offSale: Boolean,
    val discount: Discount?,
    val isFree: Boolean,
    val freeDealDeadline: String?,
    val isRead: Boolean,
    val isPurchased: Boolean,
    val promotion: Promotion?,
) : Parcelable {
    enum class ButtonType {
        READ,
        FREE,
        FREE_TRIAL,
        PURCHASE,
        OFF_SALE,
    }

    /**
     * Grouped with the default locale's separator, e.g. 1200 becomes "1,200" in an English locale.
     */
    val formattedBasePrice: String
        get() = String.format(Locale.getDefault(), "%,d", basePrice)

    /**
     * @return discount or basePrice
     */
    val needPrice: Int
        get() = discount?.discountPrice ?: basePrice

    /**
     * @param shouldPurchase 購買履歴が消費されるべき状態か
     * @return 消費ポイント
     */
    fun getConsumePoint(shouldPurchase: Boolean): Int =
        if (!shouldPurchase && isFree) {
            // Only a free volume whose purchase need not be consumed costs nothing.
            0
        } else {
            // Otherwise needPrice: basePrice 300 with discount price 250 costs 250.
            needPrice
        }

    companion object {
        /**
         * Placeholder with zero id and prices, and no discount or promotion.
         */
        val EMPTY =
            Volume(
                id = 0,
                name = "",
                thumbnailUrl = "",
                basePrice = 0,
                containedEpisodes = "",
                isRecentlyUploaded = false,
                trialAvailable = false,
                offSale = false,
                discount = null,
                isFree = false,
                freeDealDeadline = null,
                isRead = false,
                isPurchased = false,
                promotion = null,
            )
    }
}
