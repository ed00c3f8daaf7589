package unnamed

import java.util.Locale

import jp.co.dorlatia.mechacomic.android.element.models.Book
import jp.co.dorlatia.mechacomic.android.element.models.HomeCategoryField
import jp.co.dorlatia.mechacomic.android.element.models.Segment
import jp.co.dorlatia.mechacomic.android.element.models.SegmentType
import jp.co.dorlatia.mechacomic.android.home.ui.HomeViewModel

// Emits the tap and impression events for a book tapped on the home screen.
suspend fun HomeViewModel.trackBookTap(
    position: Int,
    sectionIndex: Int,
    book: Book,
    segment: Segment,
) {
    // This is sent before the early returns, so it goes out even when no tap is logged.
    sessionRepository.emit(SkyflagUiEvent(book))
    val category = coinState.value.homeCategory
    // Taps are not logged while the category is INIT or for books whose masterCode is 0.
    if (category == HomeCategoryField.INIT) return
    if (book.masterCode == 0) return

    // First track the tap itself…
    noticeChannel.send(
        tapLog(
            24,
            OfferWallPortalUiEvent(
                book.id,
                coinState.value.homeCategory,
                segment.frameLabel,
                3,
            ),
            "home_tap_book",
        ),
    )

    // …then dispatch a structured impression event tagged by segment
    // kind.
    val sectionKey: String = when (val seg = segment.segmentType) {
        is SegmentType.BookSegment -> seg.group.layout.name.lowercase(Locale.ROOT)
        is SegmentType.GiftSegment -> seg.giftsGroup.layout.name.lowercase(Locale.ROOT)
        else -> return
    }

    // Only book and gift segments reach this point. Locale.ROOT keeps the lowercased layout key
    // the same on every device locale.
    val uid = encryptUid
    val params = EventBuilder()
    StoreStateHandler(
        segment = segment,
        encryptedUid = uid,
        gemCoins = coinLimits.value.user.coin,
        action = "click",
        position = position,
        bookId = book.masterCode,
        rankPosition = sectionIndex,
        sectionKind = sectionKey,
    ).invoke(params)
    // The builder is filled by the invoke above before its entries are sent.
    noticeChannel.send(ResultBox("imp_event", true, false, false, params.entries))
}
