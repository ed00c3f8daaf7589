package unnamed

import java.util.Locale

import jp.co.dorlatia.mechacomic.android.element.models.Book
import jp.co.dorlatia.mechacomic.android.element.models.HomeCategoryField
import jp.co.dorlatia.mechacomic.android.element.models.Segment
import jp.co.dorlatia.mechacomic.android.element.models.SegmentType
import jp.co.dorlatia.mechacomic.android.home.ui.HomeViewModel

// Opens a book tapped on the home screen, then emits its tap and impression events.
suspend fun HomeViewModel.trackBookTap(
    position: Int,
    sectionIndex: Int,
    book: Book,
    segment: Segment,
) {
    // This is sent before the early returns, so the book opens even when no tap is logged.
    _searchChannel.send(NavigateToBook2(book))
    val category = _coinState.value.homeCategory
    // Taps are not logged while the category is INIT or for books whose masterCode is 0.
    if (category == HomeCategoryField.INIT) return
    if (book.masterCode == 0) return

    // First track the tap itself…
    sendEvent("home_tap_book", mapOf("book_id" to book.id, "category" to category.name, "frame_label" to segment.frameLabel))

    // …then dispatch a structured impression event tagged by segment
    // kind.
    val sectionKey: String = when (val seg = segment.segmentType) {
        is SegmentType.BookSegment -> seg.group.layout.name.lowercase(Locale.ROOT)
        is SegmentType.GiftSegment -> seg.giftsGroup.layout.name.lowercase(Locale.ROOT)
        else -> return
    }

    // Only book and gift segments reach this point. Locale.ROOT keeps the lowercased layout key
    // the same on every device locale.
    sendEvent(
        "imp_event",
        mapOf("frame_label" to segment.frameLabel, "action" to "click", "position" to position, "book_id" to book.masterCode,
            "rank_position" to sectionIndex, "section_kind" to sectionKey),
    )
}
