package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.Chapter
import jp.co.dorlatia.mechacomic.android.element.models.CouponDiscount

/**
 * Which body the chapter confirm dialog draws for its chapter (ChapterConfirmDialogContentKt calls
 * it ChapterItemState): a chapter already owned, one the coins held don't cover (locked), or one
 * that can be had now (free: the coins cover it, or it costs nothing). [badges] are the coupon
 * discounts the chapter can be bought with; the price to pay is the chapter's, or the chosen
 * coupon's, less [deductedAmount].
 */
sealed class ChapterConfirmType {
    abstract val chapter: Chapter
    abstract val subtitle: String
    abstract val price: Int
    abstract val badges: List<CouponDiscount>
    val deductedAmount: Int get() = 0

    fun hasCouponDetail() = badges.isNotEmpty()

    /** Owned: its header tells until when it can be read ([labelArgument]); [highlighted] while rented. */
    data class OwnedChapter(
        override val chapter: Chapter,
        override val subtitle: String,
        override val price: Int,
        val highlighted: Boolean,
        val labelArgument: String,
    ) : ChapterConfirmType() {
        override val badges: List<CouponDiscount> get() = emptyList()
    }

    /** Locked: the header tells the coins needed ([firstArgument]) and the coins held ([secondArgument]). */
    data class LockedChapter(
        override val chapter: Chapter,
        override val subtitle: String,
        override val price: Int,
        val firstArgument: Int,
        val secondArgument: Int,
    ) : ChapterConfirmType() {
        override val badges: List<CouponDiscount> get() = emptyList()
    }

    /** Free: the header shows the coins held ([count]) and a [note]; [badgeLabel] heads a campaign banner. */
    data class FreeChapter(
        override val chapter: Chapter,
        override val subtitle: String,
        override val price: Int,
        override val badges: List<CouponDiscount>,
        val highlighted: Boolean,
        val count: Int,
        val note: String,
        val badgeLabel: String?,
    ) : ChapterConfirmType()
}

/**
 * The coupon chosen in the chapter confirm dialog: none ([NoCouponDiscount]) or one coupon's
 * discount ([CouponWrapper]).
 */
abstract class CouponDiscountSelection

object NoCouponDiscount : CouponDiscountSelection() {
    override fun toString() = "NoCoupon"
}

/**
 * The price to pay: the coupon's discounted price or the chapter's own price, less the deduction.
 * For example, a discount price of 15 with no deduction gives 15.
 */
fun calculatePrice(state: ChapterConfirmType, couponStatus: CouponDiscountSelection): Int =
    (if (couponStatus is CouponWrapper) couponStatus.coupon.discountPrice else state.chapter.price) - state.deductedAmount
