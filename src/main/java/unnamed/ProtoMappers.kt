/*
 * Converts decoded proto messages into the app's models through extension functions that share no
 * state. The larger views build on the smaller mappers: the book, chapter list, volume and gift
 * conversions are reused inside the BookDetailView, ChapterListView, VolumeListView and
 * VolumePurchaseVerifyView mappings. Chapters are handed to ChapterMapper and book groups to
 * BookGroupMapper. Each enum field goes through valueOf on the proto constant's name, which throws
 * IllegalArgumentException if the model enum has no constant of that name, and that fails the
 * whole conversion. A missing nested message becomes null, except where a view requires it or puts
 * a default Book in its place.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.Author
import jp.co.dorlatia.mechacomic.android.element.models.BookFreeStatus
import jp.co.dorlatia.mechacomic.android.element.models.BookGroupSegment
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
import jp.co.dorlatia.mechacomic.android.element.models.FreeBargainContext
import jp.co.dorlatia.mechacomic.android.element.models.FreeOutlineContext
import jp.co.dorlatia.mechacomic.android.element.models.ReadingMode
import jp.co.dorlatia.mechacomic.android.element.models.VolumeProperties
import jp.co.dorlatia.mechacomic.android.proto.Book
import jp.co.dorlatia.mechacomic.android.proto.BookDetailView
import jp.co.dorlatia.mechacomic.android.proto.ChapterListView
import jp.co.dorlatia.mechacomic.android.proto.VolumePurchaseVerifyView
import jp.co.dorlatia.mechacomic.android.proto.Chapter
import jp.co.dorlatia.mechacomic.android.proto.ContentPromotionMessage
import jp.co.dorlatia.mechacomic.android.proto.Coupon
import jp.co.dorlatia.mechacomic.android.proto.Gift
import jp.co.dorlatia.mechacomic.android.proto.Volume
import jp.co.dorlatia.mechacomic.android.proto.VolumeListView
import jp.co.dorlatia.mechacomic.android.element.models.Book as BookModel
import jp.co.dorlatia.mechacomic.android.element.models.BookDetailView as BookDetailViewModel
import jp.co.dorlatia.mechacomic.android.element.models.ChapterListView as ChapterListViewModel
import jp.co.dorlatia.mechacomic.android.element.models.VolumePurchaseVerifyView as VolumePurchaseVerifyViewModel
import jp.co.dorlatia.mechacomic.android.element.models.Chapter as ChapterModel
import jp.co.dorlatia.mechacomic.android.element.models.Coupon as CouponModel
import jp.co.dorlatia.mechacomic.android.element.models.Gift as GiftModel
import jp.co.dorlatia.mechacomic.android.element.models.Volume as VolumeModel
import jp.co.dorlatia.mechacomic.android.element.models.VolumeListView as VolumeListViewModel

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
                // These arguments are positional, so their order has to follow the model
                // constructor's parameters. The charge information and the gift information are
                // each null when the proto leaves them out.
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

/**
 * The BookDetailView and ChapterListView mappings both call this, so chapter conversion lives in
 * one place, ChapterMapper.
 */
fun List<Chapter>.toChapterList(): List<ChapterModel> = ChapterMapper.toChapterList(this)

/**
 * An empty free_deal_deadline becomes null, so the model holds either a real deadline or nothing.
 * discount and promotion are null when their messages are absent, and promotion is also null when
 * its type matches no PromotionType constant. The list, purchase-verify and detail-view volume
 * mappings all go through this function.
 */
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

/**
 * The proto id is widened to Long for the model. When the gift has a book, it is mapped through
 * Book.toModel, so its attribution token starts null like that of every book mapped here.
 */
fun Gift.toGiftModel(): GiftModel = GiftModel(
    id = id.toLong(),
    book = book?.toModel(),
    usableDeadline = usable_deadline,
    usableCount = usable_count,
    usableDays = usable_days,
    infoSummary = info_summary,
    infoSummaryColorCode = info_summary_color_code,
)

/**
 * A field-for-field copy with no defaults and no conversion, so the model carries the proto's
 * values as they are, including empty strings.
 */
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

/**
 * The book is required, and so is each segment's book group: a missing one fails the whole view
 * (IllegalStateException). Free outline context, banners, gift and volume properties are optional.
 */
fun BookDetailView.toModel(): BookDetailViewModel = BookDetailViewModel(
    book = checkNotNull(book).toModel(),
    showFreeTrial = show_free_trial,
    information = information,
    chapters = chapters.toChapterList(),
    snsShareBody = sns_share_body,
    bookGroupSegments = book_group_segments.map {
        // Segments keep the order of book_group_segments, since map keeps order. The four trailing
        // values are passed positionally after the mapped group.
        BookGroupSegment(BookGroupMapper.toBookGroup(checkNotNull(it.book_group)), it.frame_label, it.is_recommend_api_called,
            it.is_recommend_api_book_recommended, it.additional_impression_attributes)
    },
    maxCoin = max_coin,
    coin = coin,
    appDriverUrl = app_driver_url,
    freeOutlineContext = free_outline_context?.let { FreeOutlineContext(it.badge, it.text, it.deadline) },
    skyflagUrl = skyflag_url,
    coinIconText = coin_icon_text,
    readingMode = ReadingMode(is_support_page, is_support_vertical, is_support_tap, is_support_webtoon),
    lastReadChapterId = last_read_chapter_id,
    banner = banner?.toModel(),
    promotionBanner = promotion_banner?.toModel(),
    isGiftReceivable = is_gift_receivable,
    gift = gift?.toGiftModel(),
    chapterRecentUpdated = chapter_recent_updated,
    volumeProperties = volume_properties?.let {
        // Volumes keep the proto's order, and each is mapped with Volume.toModel, so the
        // empty-deadline and promotion rules apply here too.
        VolumeProperties(it.volumes.map { volume -> volume.toModel() }, it.recent_updated, it.is_last_shown_type_volume, it.last_read_volume_id)
    },
    freeBargainContexts = free_bargain_contexts.map { FreeBargainContext(it.badge, it.label, it.deadline) },
    usableCouponText = usable_coupon_text,
    offerWallPortalUrl = offer_wall_portal_url,
)

/**
 * Unlike the detail view, a missing book does not fail here: Book() with its default field values
 * is mapped in its place. An empty last_read_chapter_message becomes null, and the other values
 * are passed positionally.
 */
fun ChapterListView.toModel(): ChapterListViewModel = ChapterListViewModel(
    (book ?: Book()).toModel(),
    chapters.toChapterList(),
    has_next_page,
    last_read_chapter_id,
    last_read_chapter_message.ifEmpty { null },
    is_coupon_usable_book,
)

/** No last-read volume is -1, as VolumeListView.EMPTY has it. */
fun VolumeListView.toModel(): VolumeListViewModel = VolumeListViewModel(
    (book ?: Book()).toModel(),
    volumes.map { it.toModel() },
    if (last_read_volume_id == 0) -1 else last_read_volume_id,
    last_read_volume_name,
)

/**
 * The repeated volume field is mapped in order with Volume.toModel. As in the list views, a
 * missing book falls back to Book(), and the price, coin, URL and text fields pass through
 * unchanged.
 */
fun VolumePurchaseVerifyView.toModel(): VolumePurchaseVerifyViewModel = VolumePurchaseVerifyViewModel(
    (book ?: Book()).toModel(),
    volume.map { it.toModel() },
    price,
    base_price,
    coin,
    app_driver_push_reward_api_url,
    web_server_fetch_failed_text,
)
