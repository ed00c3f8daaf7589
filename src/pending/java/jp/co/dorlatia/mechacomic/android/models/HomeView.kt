/*
 * Holds the home screen's banners, segments, notice, coin counts and optional current quest, and
 * copies them through Android parcels by hand. writeToParcel and createFromParcel must keep one
 * field order: each list's size then its items, the notice, both coin values, then a presence flag
 * followed by the quest name.
 */
package jp.co.dorlatia.mechacomic.android.models

import android.os.Parcel
import android.os.Parcelable

data class HomeView(
    val mainBanners: List<Banner>,
    val segments: List<Segment>,
    val noticeType: NoticeType,
    val maxCoin: Int,
    val coin: Int,
    val currentQuestType: CurrentQuestType?,
) : Parcelable {

    /**
     * Any non-null quest type counts, including the billing flash quest.
     */
    val hasQuest: Boolean
        get() = currentQuestType != null

    fun isCurrentBillingFlash(): Boolean {
        return currentQuestType == CurrentQuestType.BILLING_FLASH_QUEST
    }

    companion object {
        /**
         * Placeholder with no content, zero coins, NoNotice and no quest.
         */
        val EMPTY = HomeView(
            mainBanners = emptyList(),
            segments = emptyList(),
            noticeType = NoticeType.NoNotice,
            maxCoin = 0,
            coin = 0,
            currentQuestType = null
        )

        @JvmField
        val CREATOR: Parcelable.Creator<HomeView> = object : Parcelable.Creator<HomeView> {
            override fun createFromParcel(parcel: Parcel): HomeView {
                // A count of 2 here reads the next two banners before the segment count is read.
                val mainBanners = List(parcel.readInt()) {
                    Banner.CREATOR.createFromParcel(parcel)
                }
                val segments = List(parcel.readInt()) {
                    Segment.CREATOR.createFromParcel(parcel)
                }
                val noticeType =
                    parcel.readParcelable<NoticeType>(HomeView::class.java.classLoader)!!
                val maxCoin = parcel.readInt()
                val coin = parcel.readInt()

                // Flag 0 means no quest name was written, so nothing more is read.
                val hasCurrentQuest = parcel.readInt() != 0
                val currentQuest = if (hasCurrentQuest) {
                    // valueOf throws if the stored name matches no CurrentQuestType constant.
                    CurrentQuestType.valueOf(parcel.readString()!!)
                } else {
                    null
                }
                return HomeView(mainBanners, segments, noticeType, maxCoin, coin, currentQuest)
            }

            override fun newArray(size: Int): Array<HomeView?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(mainBanners.size)
        mainBanners.forEach {
            it.writeToParcel(parcel, i)
        }
        parcel.writeInt(segments.size)
        segments.forEach {
            it.writeToParcel(parcel, i)
        }
        parcel.writeParcelable(noticeType, i)
        parcel.writeInt(maxCoin)
        parcel.writeInt(coin)

        if (currentQuestType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum is stored by name, which valueOf turns back into the constant in
            // createFromParcel.
            parcel.writeString(currentQuestType.name)
        }
    }
}
