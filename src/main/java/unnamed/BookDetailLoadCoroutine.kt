package unnamed

import jp.co.dorlatia.mechacomic.android.book.ui.BookViewModel
import jp.co.dorlatia.mechacomic.android.book.ui.copy
import jp.co.dorlatia.mechacomic.android.element.models.Book
import jp.co.dorlatia.mechacomic.android.element.models.BookDetailView
import jp.co.dorlatia.mechacomic.android.element.models.BookTab
import jp.co.dorlatia.mechacomic.android.element.models.DeliveryStatus
import jp.co.dorlatia.mechacomic.android.element.models.HeaderResponse
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The book page's load: the book detail, the gift it can receive (received on the way, with its
 * notice for 1.5 seconds), the tab to show and the chapter handed in; on failure the error alone.
 */
class BookDetailLoadCoroutine(private val viewModel: BookViewModel, private val book: Book) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val firstLoad = viewModel.uiState.value.initFlag
        val outcome = suspendRunCatching { viewModel.bookRepository.getBook(book.id, book.acref, book.apn, book.attributionToken) }
        if (outcome.isSuccess) {
            val loaded = outcome.getOrNull() as HeaderResponse<*>
            val detail = loaded.data as BookDetailView
            // Keeps the attribution token of the passed book, because the fetched detail replaces
            // it.
            detail.book.attributionToken = book.attributionToken
            var infoText = detail.coinIconText
            var initCoin = detail.coin
            // Coin information is only shown for books delivered in the app
            if (detail.book.deliveryStatus != DeliveryStatus.APP) {
                infoText = ""
                initCoin = 0
            }
            val giftRepository = viewModel.giftRepository
            // The gift lookup runs on IO only when a gift is receivable and present. Otherwise the
            // received count is 0.
            val reportData = if (!detail.isGiftReceivable) {
                BookDetailResult(0, detail)
            } else {
                val receivableGift = detail.gift
                if (receivableGift == null) {
                    BookDetailResult(0, detail)
                } else {
                    withContext(Dispatchers.IO) {
                        // Received, the gift is one the book has: it is no longer receivable. A
                        // gift the server refuses leaves the detail as it is.
                        suspendRunCatching { giftRepository.receive(receivableGift) }.fold(
                            { BookDetailResult(1, detail.copy(isGiftReceivable = false)) },
                            { Timber.e(it); BookDetailResult(0, detail) },
                        )
                    }
                }
            }
            val giftInfo = reportData.detail
            val eligibleCoupons = reportData.receivedCount
            val targetId = viewModel.pendingChapterId
            val refState = viewModel.uiState
            if (targetId != null) {
                val episode = detail.chapters.find { it.id == targetId }
                // The pending chapter is used once. episode is null when no chapter has that id.
                viewModel.pendingChapterId = null
                // Retries if another writer changed uiState between the read and the write. The
                // update is rebuilt from the fresh snapshot each time.
                do {
                    val snapshot = refState.value
                    val updated = BookUiState.`copy$default`(snapshot, giftInfo, null, eligibleCoupons, null, null, LoadingState.LOADED, detail.book.isFavorite, detail.book.isEnableNotice, false, episode, null, loaded.hasNewChapter, infoText, initCoin, null, null, null, 230666)
                } while (!refState.compareAndSet(snapshot, updated))
            } else {
                do {
                    val snapshot = refState.value
                    val volumeProps = detail.volumeProperties
                    // Keeps the tab handed in or chosen. With none, it picks VOLUME if volume was
                    // last shown, CHAPTER if chapters exist, and VOLUME for an empty chapter list.
                    var resolvedTab: BookTab? = snapshot.forceSelectTab
                    if (resolvedTab == null) {
                        resolvedTab = if (volumeProps != null && volumeProps.isLastShownTypeVolume) {
                            BookTab.VOLUME
                        } else if (!detail.chapters.isEmpty()) {
                            BookTab.CHAPTER
                        } else {
                            BookTab.VOLUME
                        }
                    }
                    val updated = BookUiState.`copy$default`(snapshot, giftInfo, null, eligibleCoupons, null, null, LoadingState.LOADED, detail.book.isFavorite, detail.book.isEnableNotice, false, null, null, loaded.hasNewChapter, infoText, initCoin, null, resolvedTab, null, 165642)
                } while (!refState.compareAndSet(snapshot, updated))
            }
            viewModel.pendingVolumeId?.let { volumeId ->
                // The pending volume is used once, on the volume tab; none when no volume has that id.
                viewModel.pendingVolumeId = null
                val volume = detail.volumeProperties?.volumes?.find { it.id == volumeId }
                refState.update { it.copy(shouldConsumeVolume = volume, selectedTab = BookTab.VOLUME) }
            }
            if (eligibleCoupons > 0) {
                // A received count above 0 assumes the gift is set.
                val giftBook = giftInfo.gift!!
                viewModel.track("giftticket_get", mapOf("gift_id" to giftBook.id))
                // The gift notice shows for 1.5 seconds before a received count of 0 is written
                // back.
                delay(1500L)
                do {
                    val finalRef = refState.value
                    val updated = BookUiState.`copy$default`(finalRef, null, null, 0, null, null, LoadingState.LOADED, false, false, false, null, null, false, null, 0, null, null, null, 262107)
                } while (!refState.compareAndSet(finalRef, updated))
            }
            viewModel.refreshAfterLoad(firstLoad)
        }
        // Checked separately from the success block. On failure, state is rebuilt from
        // BookUiState.DEFAULT, dropping the old content and storing the error.
        val error = outcome.exceptionOrNull()
        if (error != null) {
            Timber.e(error)
            val refState = viewModel.uiState
            do {
                val snapshot = refState.value
                val updated = BookUiState.`copy$default`(BookUiState.DEFAULT, null, null, 0, null, error, LoadingState.LOADED, false, false, false, null, null, false, null, 0, null, null, null, 262095)
            } while (!refState.compareAndSet(snapshot, updated))
        }
    }
}

/** What the gift step of the load hands on: how many gifts it received, and the detail. */
private class BookDetailResult(val receivedCount: Int, val detail: BookDetailView)
