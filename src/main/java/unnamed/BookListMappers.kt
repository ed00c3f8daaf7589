package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.Author
import jp.co.dorlatia.mechacomic.android.element.models.BookFreeStatus
import jp.co.dorlatia.mechacomic.android.element.models.BookSpecialIconType
import jp.co.dorlatia.mechacomic.android.element.models.BookUpdateStatus
import jp.co.dorlatia.mechacomic.android.element.models.ChapterFreeStatus
import jp.co.dorlatia.mechacomic.android.element.models.CommentSummary
import jp.co.dorlatia.mechacomic.android.element.models.DeliveryStatus
import jp.co.dorlatia.mechacomic.android.element.models.FreeSerialContext
import jp.co.dorlatia.mechacomic.android.element.models.FreeSerialContextChargeCategory
import jp.co.dorlatia.mechacomic.android.element.models.FreeSerialContextChargeInformation
import jp.co.dorlatia.mechacomic.android.element.models.FreeSerialContextGiftInformation
import jp.co.dorlatia.mechacomic.android.element.models.Genre
import jp.co.dorlatia.mechacomic.android.element.models.Label
import jp.co.dorlatia.mechacomic.android.element.models.ReviewSummary
import jp.co.dorlatia.mechacomic.android.element.models.Tag
import jp.co.dorlatia.mechacomic.android.proto.Book
import jp.co.dorlatia.mechacomic.android.proto.Chapter
import jp.co.dorlatia.mechacomic.android.element.models.Book as BookModel
import jp.co.dorlatia.mechacomic.android.element.models.Chapter as ChapterModel

// The book lists' proto messages to the element models (the same mapping as the book screen's;
// the lists were written before that one was in the build). The proto enums and the model enums
// share their constant names, so they are matched by name.

fun Book.toListModel(): BookModel = BookModel(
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

/** A list's chapter (the one a promoted book opens): its state, without volume or promotion. */
fun Chapter.toListModel(): ChapterModel = ChapterModel(
    id, number, name, price, is_read, is_uploaded,
    when {
        free_status != null -> ChapterFreeStatus.FreeStatus
        purchased_status != null -> ChapterFreeStatus.PurchasedStatus
        renting_status != null -> ChapterFreeStatus.RentingStatus(renting_status!!.rental_period)
        can_rental_status != null -> ChapterFreeStatus.CanRentalStatus
        not_owned_status != null -> ChapterFreeStatus.NotOwnedStatus
        else -> ChapterFreeStatus.OffSaleStatus
    },
    comment_summary?.let { CommentSummary(it.total_count) },
    null, null, coupon_discount_price.takeIf { it != 0 },
)
