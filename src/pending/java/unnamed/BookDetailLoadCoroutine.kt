package unnamed

import jp.co.dorlatia.mechacomic.android.book.ui.BookViewModel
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
import kotlinx.coroutines.withContext

class BookDetailLoadCoroutine(private val viewModel: BookViewModel, private val book: Book) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val outcome = suspendRunCatching(LauncherLoadBlock(viewModel, book, 4))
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
                    withContext(Dispatchers.IO, CoroutineBlock(giftRepository, receivableGift, detail, 23)) as BookDetailResult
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
                    val updated = BookUiState.copyWithDefaults(snapshot, giftInfo, null, eligibleCoupons, null, null, LoadingState.LOADED, detail.book.isFavorite, detail.book.isEnableNotice, false, episode, null, loaded.hasNewChapter, infoText, initCoin, null, null, null, 230666)
                } while (!refState.compareAndSet(snapshot, updated))
            } else {
                do {
                    val snapshot = refState.value
                    val volumeProps = detail.volumeProperties
                    // Keeps the user's existing tab. With none, it picks VOLUME if volume was last
                    // shown, CHAPTER if chapters exist, and VOLUME for an empty chapter list.
                    var resolvedTab: BookTab? = snapshot.selectedTab
                    if (resolvedTab == null) {
                        resolvedTab = if (volumeProps != null && volumeProps.isLastShownTypeVolume) {
                            BookTab.VOLUME
                        } else if (!detail.chapters.isEmpty()) {
                            BookTab.CHAPTER
                        } else {
                            BookTab.VOLUME
                        }
                    }
                    val updated = BookUiState.copyWithDefaults(snapshot, giftInfo, null, eligibleCoupons, null, null, LoadingState.LOADED, detail.book.isFavorite, detail.book.isEnableNotice, false, null, null, loaded.hasNewChapter, infoText, initCoin, null, resolvedTab, null, 165642)
                } while (!refState.compareAndSet(snapshot, updated))
            }
            if (eligibleCoupons > 0) {
                // A received count above 0 assumes the gift is set.
                val giftBook = giftInfo.gift!!
                val event = AnalyticsEvents.create(24, ReviewDelegate(22, giftBook), "giftticket_get", null)
                viewModel.analyticsLogger.log(event)
                // The gift notice shows for 1.5 seconds before a received count of 0 is written
                // back.
                delay(1500L)
                do {
                    val finalRef = refState.value
                    val updated = BookUiState.copyWithDefaults(finalRef, null, null, 0, null, null, LoadingState.LOADED, false, false, false, null, null, false, null, 0, null, null, null, 262107)
                } while (!refState.compareAndSet(finalRef, updated))
            }
            viewModel.onDetailLoaded(null)
            viewModel.refreshAfterLoad()
        }
        // Checked separately from the success block. On failure, state is rebuilt from
        // BookUiState.initial, dropping the old content and storing the error.
        val error = outcome.exceptionOrNull()
        if (error != null) {
            ErrorReports.report(viewModel.errorReporter, error, emptyArray<ErrorReporterOption>(), 6)
            val refState = viewModel.uiState
            do {
                val snapshot = refState.value
                val updated = BookUiState.copyWithDefaults(BookUiState.initial, null, null, 0, null, error, LoadingState.LOADED, false, false, false, null, null, false, null, 0, null, null, null, 262095)
            } while (!refState.compareAndSet(snapshot, updated))
        }
    }
}
