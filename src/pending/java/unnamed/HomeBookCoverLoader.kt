/*
 * Bundles three suspend jobs, chosen by caseIndex, whose untyped fields are cast back inside
 * invoke. Case 0 drives a press gesture: it launches a delayed press start, waits for release,
 * then emits the matching start, release or cancel events and clears the stored press. Case 1
 * resolves a cover size for one home book item, and any other nonzero case does the same for a
 * continue-reading entry. A cached size is applied and re-added to the shared set with the
 * timestamp; on a miss, the repository fetches it only if shouldFetch is set. The first
 * constructor serves the cover cases and the second the press case.
 */
package unnamed

import java.util.LinkedHashSet

import jp.co.dorlatia.mechacomic.android.element.models.MediaHomeBookCoverSize
import jp.co.dorlatia.mechacomic.android.element.models.MediaHomeBookItem
import jp.co.dorlatia.mechacomic.android.element.models.MediaHomeContinueReading
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HomeBookCoverLoader : suspend (CoroutineScope) -> Any? {
    val caseIndex: Int
    val result: Any?
    val timestamp: Long
    val source: Any
    val collected: Any
    val item: Any
    val shouldFetch: Boolean

    /**
     * Cover-case constructor: caseIndex must be nonzero here. With 1, item must be a
     * MediaHomeBookItem, and with any other nonzero value a MediaHomeContinueReading, or the casts
     * in invoke fail.
     */
    constructor(
        result: HomeBookRepository,
        item: Any,
        shouldFetch: Boolean,
        source: BookSource,
        collected: LinkedHashSet<MediaHomeBookCoverSize>,
        timestamp: Long,
        caseIndex: Int
    ) {
        this.caseIndex = caseIndex
        this.result = result
        this.item = item
        this.shouldFetch = shouldFetch
        this.source = source
        this.collected = collected
        this.timestamp = timestamp
    }

    /**
     * Press-case constructor: caseIndex is fixed at 0, so result and shouldFetch are never read.
     */
    constructor(item: PressScope, timestamp: Long, source: ChannelHolder, collected: ReadingState) {
        caseIndex = 0
        result = null
        shouldFetch = false
        this.item = item
        this.timestamp = timestamp
        this.source = source
        this.collected = collected
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (caseIndex) {
            0 -> {
                val readingState = collected as ReadingState
                val channelHolder = source as ChannelHolder
                // The delayed start runs alongside the wait below, and whether it is still active
                // afterwards shows whether it has already sent a press.
                val delayJob = scope.launch(block = PressDelayAction(readingState, timestamp, channelHolder, null, 0))
                val released = (item as PressScope).waitForRelease()
                // Still active means the delay had not elapsed. Cancelling and joining first means
                // that job has finished before anything is emitted here.
                if (delayJob.isActive) {
                    delayJob.cancel(null)
                    delayJob.join()
                    if (released) {
                        // The press ended before the delayed start was sent, so send both now.
                        val press = PressStart(timestamp)
                        val release = PressRelease(press)
                        channelHolder.emit(press)
                        channelHolder.emit(release)
                    }
                } else {
                    // The delayed start already ran, so the press it stored is ended with a
                    // release if the gesture was released, and with a cancel otherwise.
                    val press = readingState.pressInteraction
                    if (press != null) {
                        val end: PressEvent = if (released) PressRelease(press) else PressCancel(press)
                        channelHolder.emit(end)
                    }
                }
                // Cleared on every path so that the next gesture starts with no pending press.
                readingState.pressInteraction = null
                return Unit
            }
            1 -> {
                val coverSizes = collected as LinkedHashSet<MediaHomeBookCoverSize>
                val bookItem = item as MediaHomeBookItem
                val repository = result as HomeBookRepository
                val cache = repository.coverSizeCache as HomeBookRepository
                // The cache is keyed by the cover URI as a string.
                val size = cache.findCoverSize(bookItem.bookCoverUri.toString()) as MediaHomeBookCoverSize?
                if (size != null) {
                    // Cached size: apply it and mark it as used at this time.
                    val resized = bookItem.copy(bookCoverWidth = size.width, bookCoverHeight = size.height)
                    coverSizes.add(size.copy(lastAccessedAt = timestamp))
                    return resized
                }
                // On a cache miss with fetching disabled, the result is null rather than the
                // unchanged item.
                if (!shouldFetch) {
                    return null
                }
                // The collector gets the same timestamp and shared set, with selector 0.
                return HomeBookRepository.fetchCoverSize(
                    repository,
                    source as BookSource,
                    bookItem,
                    CoverSizeCollector(timestamp, coverSizes, 0)
                ) as MediaHomeBookItem?
            }
            else -> {
                val coverSizes = collected as LinkedHashSet<MediaHomeBookCoverSize>
                val repository = result as HomeBookRepository
                // Same flow as case 1 but applied to the nested book item, with the result
                // rewrapped in a copy of the continue-reading entry.
                val reading = item as MediaHomeContinueReading
                val cache = repository.coverSizeCache as HomeBookRepository
                val size = cache.findCoverSize(
                    reading.mediaHomeBookItem.bookCoverUri.toString()
                ) as MediaHomeBookCoverSize?
                if (size != null) {
                    val resized = reading.mediaHomeBookItem.copy(
                        bookCoverWidth = size.width,
                        bookCoverHeight = size.height
                    )
                    coverSizes.add(size.copy(lastAccessedAt = timestamp))
                    return reading.copy(mediaHomeBookItem = resized)
                }
                if (!shouldFetch) {
                    return null
                }
                // Passes selector 1 where case 1 passes 0.
                val fetched = HomeBookRepository.fetchCoverSize(
                    repository,
                    source as BookSource,
                    reading.mediaHomeBookItem,
                    CoverSizeCollector(timestamp, coverSizes, 1)
                ) as MediaHomeBookItem?
                if (fetched != null) {
                    return reading.copy(mediaHomeBookItem = fetched)
                }
                // A fetch that yields null gives null here, the same as a cache miss with fetching
                // off.
                return null
            }
        }
    }
}
