/*
 * Bundles banners, segments, a notice, coin counts, an optional quest type and three offer-wall
 * strings, and parcels them by hand. writeToParcel and Creator.createFromParcel walk the same
 * field sequence, so a new field must sit at the same position in both. The coin values also serve
 * CoinLimitHolder, and hasQuest and isCurrentBillingFlash both derive from the nullable quest
 * type.
 */
package jp.co.dorlatia.mechacomic.android.element.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class HomeView(
    val mainBanners: List<Banner>,
    val segments: List<Segment>,
    val noticeType: NoticeType,
    override val maxCoin: Int,
    override val coin: Int,
    val currentQuestType: CurrentQuestType?,
    val hasExpiringPointThisMonth: Boolean,
    val offerWallUrl: String,
    val offerWallBadgeText: String,
    val offerWallPortalUrl: String,
) : Parcelable, CoinLimitHolder {
    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<HomeView> = HomeView.Creator()

        /**
         * This is a blank default with no notice, zero coins and no quest, so hasQuest is false.
         */
        val EMPTY = HomeView(
            emptyList(),
            emptyList(),
            NoticeType.NoNotice,
            0,
            0,
            null,
            hasExpiringPointThisMonth = false,
            offerWallUrl = "",
            offerWallBadgeText = "",
            offerWallPortalUrl = "",
        )
    }

    class Creator : Parcelable.Creator<HomeView> {

        override fun createFromParcel(parcel: Parcel): HomeView {
            // Each list is stored as its size followed by the items themselves
            val bannerCount = parcel.readInt()
            val mainBanners = ArrayList<Banner>(bannerCount)
            // Banner's creator comes from kotlinx.parcelize rather than a CREATOR field, while
            // each banner is still written by its own writeToParcel.
            repeat(bannerCount) { mainBanners.add(parcelableCreator<Banner>().createFromParcel(parcel)) }
            val segmentCount = parcel.readInt()
            val segments = ArrayList<Segment>(segmentCount)
            repeat(segmentCount) { segments.add(Segment.CREATOR.createFromParcel(parcel)) }
            return HomeView(
                mainBanners,
                segments,
                parcel.readParcelable(HomeView::class.java.classLoader)!!,
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else CurrentQuestType.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<HomeView?> = arrayOfNulls(size)
    }

    val hasQuest: Boolean
        get() = currentQuestType != null

    fun isCurrentBillingFlash() = currentQuestType == CurrentQuestType.BILLING_FLASH_QUEST

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(mainBanners.size)
        for (banner in mainBanners) {
            banner.writeToParcel(parcel, flags)
        }
        parcel.writeInt(segments.size)
        for (segment in segments) {
            segment.writeToParcel(parcel, flags)
        }
        parcel.writeParcelable(noticeType, flags)
        parcel.writeInt(maxCoin)
        parcel.writeInt(coin)
        // A nullable enum is written as a presence flag and then its name, so BILLING_FLASH_QUEST
        // becomes 1 followed by that string.
        if (currentQuestType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(currentQuestType.name)
        }
        parcel.writeInt(if (hasExpiringPointThisMonth) 1 else 0)
        parcel.writeString(offerWallUrl)
        parcel.writeString(offerWallBadgeText)
        parcel.writeString(offerWallPortalUrl)
    }
}
