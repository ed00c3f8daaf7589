/*
 * Three extension functions react to a chapter tap. The bulk view model verifies a set of chapters
 * and writes the result into its UI state. The list view model logs the tap and then sends a
 * confirm event, starts a purchase or sends an open event. The purchase service gets a verify view
 * from the repository and asks for a push reward when that view carries a non-empty reward URL.
 */
package unnamed

import java.util.SortedSet
import jp.co.dorlatia.mechacomic.android.bulk.ui.BulkOrderViewModel
import jp.co.dorlatia.mechacomic.android.chapter.ui.ChapterListViewModel
import jp.co.dorlatia.mechacomic.android.element.models.Chapter
import jp.co.dorlatia.mechacomic.android.element.models.ChapterPurchaseVerifyView
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import jp.co.dorlatia.mechacomic.android.element.models.SkyFlagPushRewardResult
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching

/** Verifies the selected chapters of the shown book and stores the result in the UI state. */
suspend fun BulkOrderViewModel.chapterTapBulk(
    bookId: Int,
    verifyChapters: SortedSet<Int>,
    source: String?,
    confirmDialog: Boolean,
    wait: Int?,
) {
    val currentBookId = chapterState.state.value.chapterListView.book.id
    // If the shown book has changed since the tap, or no chapters were selected, nothing is
    // fetched and the UI state and loading flag stay as they are.
    if (currentBookId != bookId || verifyChapters.isEmpty()) return
    val verifyState = fetchChapters(bookId, verifyChapters, source, confirmDialog, wait)
    // A null verify state leaves the UI state unchanged and does not clear loading.
    if (verifyState != null) {
        val flow = uiState
        // Compare-and-set retries with a fresh value whenever another writer changed uiState
        // between the read and the write. Only these three fields are replaced, so concurrent
        // edits to other fields are kept.
        while (true) {
            val current = flow.value
            if (flow.compareAndSet(
                    current,
                    current.copy(
                        purchaseVerifyState = verifyState,
                        loadingDialogState = LoadingState.LOADED,
                        openConfirmDialog = confirmDialog,
                    ),
                )
            ) {
                break
            }
        }
        // Loading is cleared only after the new state has been published.
        setLoading(false)
    }
}

/**
 * Logs the tap on a chapter row, then asks for confirmation, starts the
 * purchase or opens the chapter, depending on the chapter's state.
 */
suspend fun ChapterListViewModel.chapterTapList(
    bookId: Int,
    chapter: Chapter,
    source: String?,
    confirmDialog: Boolean,
    wait: Int?,
) {
    val params = ChapterLogBuilder(bookId, chapter, 0)
    val currentAction = AnalyticsEventFactory.create(
        actionId = 28,
        params = params,
        eventName = "chapterlist_tap_chapter",
    )
    // The listener is set before branching, so the tap is logged on every path.
    delegate.setListener(currentAction)
    // needConfirm is checked first, so a chapter that needs both confirmation and purchase gets
    // the confirm event and is not purchased here.
    if (chapter.needConfirm) {
        // -1 marks a missing comment summary, which keeps it apart from a real count of 0.
        val commentCount = chapter.commentSummary?.totalCount ?: -1
        eventChannel.send(
            ChapterConfirmEvent(
                bookId = bookId,
                chapterId = chapter.id,
                isFree = chapter.price == 0,
                isNeedPurchase = chapter.needPurchase,
                source = source,
                totalCommentCount = commentCount,
                chapterNumber = chapter.number,
                confirmDialog = confirmDialog,
                wait = wait,
            ),
        )
    } else {
        // Only chapters that need no confirmation reach this point. Unpaid ones are purchased, and
        // the rest open directly.
        if (chapter.needPurchase) {
            purchaseChapter(bookId, chapter, source, confirmDialog, wait)
        } else {
            eventChannel.send(ChapterOpenEvent(bookId, chapter))
        }
    }
}

/**
 * Verifies the purchase with the server and, when the result carries a push
 * reward URL, requests that reward. A failed reward request leaves the reward
 * result null.
 */
suspend fun ChapterPurchaseService.chapterTapPurchase(
    bookId: Int,
    verifyChapters: SortedSet<Int>,
    source: String?,
    confirmDialog: Boolean,
): PurchaseVerifyState {
    val verifyView: ChapterPurchaseVerifyView = chapterRepository.verifyChapterPurchase(
        bookId,
        verifyChapters,
        source,
        confirmDialog,
    )

    // An empty URL skips the reward request entirely, and the reward result is null.
    val rewardResult: SkyFlagPushRewardResult? = verifyView.skyflagPushRewardApiUrl
        .takeIf { it.isNotEmpty() }
        ?.let { api ->
            suspendRunCatching {
                chapterRepository.applySkyflagPushReward(api, verifyView)
            }.getOrNull()
        }
    return PurchaseVerifyState(verifyView, rewardResult)
}
