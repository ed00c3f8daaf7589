package unnamed

import java.util.SortedSet
import jp.co.dorlatia.mechacomic.android.element.models.ChapterPurchaseVerifyView
import jp.co.dorlatia.mechacomic.android.element.models.CouponDiscount
import jp.co.dorlatia.mechacomic.android.proto.Book
import jp.co.dorlatia.mechacomic.android.proto.Coupon
import jp.co.dorlatia.mechacomic.android.proto.Gift
import kotlinx.coroutines.CoroutineDispatcher

/**
 * api is the chapter-verify wrapper (type 1).
 */
class PurchaseRepository(
    private val api: PurchaseApiWrapper,
    private val dispatcher: CoroutineDispatcher
) {
    /**
     * Maps the proto verify response into the model. A missing book or coupon message falls back
     * to an empty default instead of failing; a missing gift stays null (the chapters have none).
     */
    suspend fun verifyChapterPurchase(
        bookId: Int,
        baseChapterIds: SortedSet<Int>,
        attributionToken: String?,
        isAppPointOnly: Boolean
    ): ChapterPurchaseVerifyView {
        // The sorted set gives ascending ids with no duplicates, so {3, 1, 2} is sent as "1,2,3".
        // An empty set sends an empty string.
        val chapterIdsText = baseChapterIds.joinToString(",")
        val view = api.fetchChapterPurchaseVerify(bookId, chapterIdsText, attributionToken, isAppPointOnly)
        return ChapterPurchaseVerifyView(
            book = (view.book ?: Book()).toModel(),
            chapters = view.chapters.toChapterList(),
            price = view.price,
            coin = view.coin,
            deadline = view.dead_line,
            gift = view.gift?.toGiftModel(),
            appDriverPushRewardApiUrl = view.app_driver_push_reward_api_url,
            webServerFetchFailedText = view.web_server_fetch_failed_text,
            skyflagPushRewardApiUrl = view.skyflag_push_reward_api_url,
            skyflagOfferWallUrl = view.skyflag_offer_wall_url,
            couponDiscounts = view.coupon_discounts.map {
                CouponDiscount(
                    coupon = (it.coupon ?: Coupon()).toCoupon(),
                    discountPrice = it.discount_price
                )
            }
        )
    }
}
