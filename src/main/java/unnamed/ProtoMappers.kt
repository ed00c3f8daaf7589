package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.Author
import jp.co.dorlatia.mechacomic.android.element.models.BookFreeStatus
import jp.co.dorlatia.mechacomic.android.element.models.BookSpecialIconType
import jp.co.dorlatia.mechacomic.android.element.models.BookUpdateStatus
import jp.co.dorlatia.mechacomic.android.element.models.DeliveryStatus
import jp.co.dorlatia.mechacomic.android.element.models.Discount
import jp.co.dorlatia.mechacomic.android.element.models.FreeSerialContext
import jp.co.dorlatia.mechacomic.android.element.models.FreeSerialContextChargeCategory
import jp.co.dorlatia.mechacomic.android.element.models.FreeSerialContextChargeInformation
import jp.co.dorlatia.mechacomic.android.element.models.FreeSerialContextGiftInformation
import jp.co.dorlatia.mechacomic.android.element.models.Genre
import jp.co.dorlatia.mechacomic.android.element.models.Label
import jp.co.dorlatia.mechacomic.android.element.models.Promotion
import jp.co.dorlatia.mechacomic.android.element.models.PromotionType
import jp.co.dorlatia.mechacomic.android.element.models.ReviewSummary
import jp.co.dorlatia.mechacomic.android.element.models.Tag
import jp.co.dorlatia.mechacomic.android.proto.Book
import jp.co.dorlatia.mechacomic.android.proto.Chapter
import jp.co.dorlatia.mechacomic.android.proto.ContentPromotionMessage
import jp.co.dorlatia.mechacomic.android.proto.Coupon
import jp.co.dorlatia.mechacomic.android.proto.Gift
import jp.co.dorlatia.mechacomic.android.proto.Volume
import jp.co.dorlatia.mechacomic.android.element.models.Book as BookModel
import jp.co.dorlatia.mechacomic.android.element.models.Chapter as ChapterModel
import jp.co.dorlatia.mechacomic.android.element.models.Coupon as CouponModel
import jp.co.dorlatia.mechacomic.android.element.models.Gift as GiftModel
import jp.co.dorlatia.mechacomic.android.element.models.Volume as VolumeModel

/**
 * Proto messages to the element models. The proto enums and the model enums share their constant
 * names, so they are matched by name. The attribution token is not in the proto: it starts null.
 */
fun Book.toModel(): BookModel = BookModel(
    id = id,
    name = name,
    authors = authors.map { Author(it.id, it.name) },
    label = label?.let { Label(it.id, it.name, it.image_url, it.count) },
    publisher = publisher,
    imageUrl = image_url,
    isCompletion = is_completion,
    freeStatus = BookFreeStatus.valueOf(free_status.name),
    updateStatus = BookUpdateStatus.valueOf(update_status.name),
    freeDeadline = free_deadline,
    description = description,
    genre = genre?.let { Genre(it.id, it.name) },
    deadline = deadline,
    chapterMaxCount = chapter_max_count,
    seriesCount = series_count,
    acref = acref,
    apn = apn,
    favoriteCount = favorite_count,
    tags = tags.map { Tag(it.id, it.name) },
    seriesId = series_id,
    masterCode = master_code,
    freeOutlineSimpleText = free_outline_simple_text,
    freeOutlineSimpleTextColorCode = free_outline_simple_text_color_code,
    isFavorite = is_favorite,
    isEnableNotice = is_watched,
    specialIconType = BookSpecialIconType.valueOf(special_icon_type.name),
    freeSerialContext = free_serial_context?.let { context ->
        FreeSerialContext(
            FreeSerialContextChargeCategory.valueOf(context.charge_category.name),
            context.charge_information?.let {
                FreeSerialContextChargeInformation(it.is_charging, it.remaining_time, it.useable_count, it.max_charge_count, it.recovery_hour)
            },
            context.gift_information?.let { FreeSerialContextGiftInformation(it.is_usable) },
        )
    },
    deliveryStatus = DeliveryStatus.valueOf(delivery_status.name),
    attributionToken = null,
    reviewSummary = review_summary?.let { ReviewSummary(it.average_score, it.total_count) },
    completionStatus = completion_status,
    volumeMaxCount = volume_max_count,
)

fun List<Chapter>.toChapterList(): List<ChapterModel> = ChapterMapper.toChapterList(this)

fun Volume.toModel(): VolumeModel = VolumeModel(
    id = id,
    name = name,
    thumbnailUrl = thumbnail_url,
    basePrice = base_price,
    containedEpisodes = contained_episodes,
    isRecentlyUploaded = is_recently_uploaded,
    trialAvailable = trial_available,
    offSale = off_sale,
    discount = discount?.let { Discount(it.ratio, it.discount_price) },
    isFree = is_free,
    freeDealDeadline = free_deal_deadline.ifEmpty { null },
    isRead = is_read,
    isPurchased = is_purchased,
    promotion = promotion_message?.toPromotion(),
)

/** An unknown promotion type gives no promotion. */
fun ContentPromotionMessage.toPromotion(): Promotion? =
    PromotionType.entries.firstOrNull { it.name.equals(promotion_type, ignoreCase = true) }
        ?.let { Promotion(it, message) }

fun Gift.toGiftModel(): GiftModel = GiftModel(
    id = id.toLong(),
    book = book?.toModel(),
    usableDeadline = usable_deadline,
    usableCount = usable_count,
    usableDays = usable_days,
    infoSummary = info_summary,
    infoSummaryColorCode = info_summary_color_code,
)

fun Coupon.toCoupon(): CouponModel = CouponModel(
    id = id,
    discountPercentage = discount_percentage,
    remainingUseCountText = remaining_use_count_text,
    usableDeadline = usable_deadline,
    isDeadlineSoon = is_deadline_soon,
    title = title,
    description = description,
    imageUrl = image_url,
)
