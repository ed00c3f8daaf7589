package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.HomeCategoryField
import jp.co.dorlatia.mechacomic.android.element.models.Segment
import jp.co.dorlatia.mechacomic.android.element.models.SegmentType
import jp.co.dorlatia.mechacomic.android.element.models.destinations.AppDestination
import jp.co.dorlatia.mechacomic.android.element.models.destinations.BookGroupDestination
import jp.co.dorlatia.mechacomic.android.element.models.destinations.GiftGroupDestination
import jp.co.dorlatia.mechacomic.android.home.ui.HomeViewModel

/**
 * The impression is logged only outside the INIT category, when logText exactly equals the
 * list-link text, and for book or gift segments. Other segments skip logging, but navigation below
 * still runs.
 */
suspend fun HomeViewModel.homeSegmentCoroutine(
    logText: String,
    segment: Segment,
    position: Int,
    destination: AppDestination,
) {
    /**
     * Logs segment data only outside the initial
     * category and for the list link text.
     */
    if (_coinState.value.homeCategory != HomeCategoryField.INIT && logText == "一覧へ") {
        // Maps segment to its type and extract inner layout-name
        val segmentLayout = when (val rawSegmentType = segment.segmentType) {
            is SegmentType.BookSegment -> rawSegmentType.group.layout.name.lowercase()
            is SegmentType.GiftSegment -> rawSegmentType.giftsGroup.layout.name.lowercase()
            else -> null
        }

        // Log segment data imp-event
        segmentLayout?.let { layoutName ->
            sendEvent("imp_event", mapOf("frame_label" to segment.frameLabel, "position" to position, "section_kind" to layoutName))
        }
    }

    /** Maps the destination to navigation actions. */
    when {
        /* Internal links to free books open the free books group */
        destination is BookGroupDestination.ToInternalLink && destination.path.contains("books/free") ->
            _searchChannel.send(NavigateToBookGroup(BookGroupDestination.ToFreeBooks))
        // The free-books internal-link case must stay above this branch. That destination is also
        // a BookGroupDestination and would otherwise land here.
        destination is BookGroupDestination -> _searchChannel.send(NavigateToBookGroup(destination))
        // Destinations of any other kind send nothing.
        destination is GiftGroupDestination -> _searchChannel.send(NavigateToGiftGroup(destination))
    }
}
