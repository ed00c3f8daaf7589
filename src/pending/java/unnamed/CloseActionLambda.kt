/*
 * Runs one of several suspend actions chosen by kind, casting target and argument to whatever that
 * branch needs, so a mismatched pairing throws ClassCastException. volumeMode is a flag whose
 * meaning depends on the branch. Kind 0 handles a return from the viewer on book detail, kind 1
 * saves bought-book show/hide edits, and the remaining kinds update reader state, send a
 * navigation event, drive a sheet and player, or animate a card.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.book.ui.BookViewModel
import jp.co.dorlatia.mechacomic.android.boughtbooksedit.ui.page.BoughtBooksEditPageComposeViewModel
import jp.co.dorlatia.mechacomic.android.element.models.Book
import jp.co.dorlatia.mechacomic.android.element.models.BoughtBooksEditTab
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching
import jp.co.dorlatia.mechacomic.android.pickup.ui.PickupViewModel
import jp.co.dorlatia.mechacomic.android.shortdrama.ui.PlayerViewModel

class CloseActionLambda(
    private val kind: Int,
    private val target: Any?,
    private val volumeMode: Boolean,
    private val argument: Any?
) {
    suspend fun invokeSuspend(): Any? {
        when (kind) {
            0 -> { val d = target as BookViewModel;
                val analytics = d.analytics
                val uiState = d.uiState
                val book = uiState.value.detail.book
                // A zero book id is logged as an error and the close event is skipped, but the
                // close handling below still runs.
                if (book.id == 0) {
                    ErrorLog.logger.e(Error("backed from viewer bookId is zeo. $book"))
                } else {
                    val id = book.id
                    analytics.send(AnalyticsEvents.create(24, IdEventParams(id, 9), "bookdetail_close_viewer"))
                }
                // Each step may consume the close; the recommend event is only sent when none did.
                if (d.closeHandler.handle(argument as RenewalDueParams)) {
                    return Unit
                }
                if (d.promptController.showPrompt()) {
                    return Unit
                }
                // The recommend event is sent only when showCloseRecommendation returns false,
                // with the book's master code as prod.
                if (!d.showCloseRecommendation()) {
                    val prod = uiState.value.detail.book.masterCode.toString()
                    // volumeMode picks the volume event name, otherwise the chapter one.
                    val eventName = if (volumeMode) "bookdetail_viewer_volume_close_recommend"
                    else "bookdetail_viewer_chap_close_recommend"
                    val params = LinkedHashMap<String, String>()
                    params["prod"] = prod
                    analytics.send(CustomEvent(eventName, false, true, params))
                }
            }
            1 -> {
                val model = argument as BoughtBooksEditPageComposeViewModel
                // Both the LOADING update and hideOrShow run inside suspendRunCatching, so a
                // failure in either goes to onFailure.
                suspendRunCatching {
                    model.uiState.setState(
                        null,
                        BooksEditUiState.copy(model.uiState.value, null, null, 0, null, null, LoadingState.LOADING, 31)
                    )
                    // The SHOW tab passes true and the HIDE tab passes false, together with the
                    // selected ids.
                    model.booksSource.hideOrShow(
                        when (model.tab) {
                            BoughtBooksEditTab.SHOW -> true
                            BoughtBooksEditTab.HIDE -> false
                        },
                        model.selectedBoughtBookIds
                    )
                }.onSuccess {
                    // Success passes an empty list as the second copy argument, where the failure
                    // path passes null.
                    model.uiState.setState(
                        null,
                        BooksEditUiState.copy(model.uiState.value, null, emptyList(), 0, null, null, LoadingState.LOADED, 29)
                    )
                    model.analytics.send(
                        AnalyticsEvents.create(28, FlagEventParams(3, volumeMode), "bookshelf_tap_editcomplete")
                    );
                    // The event names the opposite tab: finishing an edit on SHOW sends HIDE, and
                    // finishing one on HIDE sends SHOW.
                    model.eventChannel.send(
                        TabChangedEvent(
                            when (model.tab) {
                                BoughtBooksEditTab.SHOW -> BoughtBooksEditTab.HIDE
                                BoughtBooksEditTab.HIDE -> BoughtBooksEditTab.SHOW
                            }
                        )
                    )
                }.onFailure {
                    // The error is reported before loading ends as LOADED.
                    ErrorReporter2.report(model.booksSource, it, emptyArray<ErrorOption>(), 6);
                    model.uiState.setState(
                        null,
                        BooksEditUiState.copy(model.uiState.value, null, null, 0, null, null, LoadingState.LOADED, 31)
                    )
                }
            }
            // The only branch that returns the callee's result instead of Unit; volumeMode goes
            // both to update and into the action.
            2 -> {
                val d = target as ReaderState
                return d.update(
                    volumeMode,
                    ReaderStateAction(argument as w44, d, volumeMode)
                )
            }
            3 -> {
                (target as PickupViewModel).events.send(
                    NavigateToBook(
                        argument as Book,
                        volumeMode
                    )
                )
            }
            4 -> {
                val holder = target as SheetHolder
                // True always expands the sheet; false hides it only when its current drag state
                // is not already Hidden.
                if (volumeMode) {
                    holder.sheetState.expandSheet()
                } else if (holder.sheetState.dragState.current.value != q39.Hidden) {
                    holder.sheetState.hideSheet()
                }
                val model = argument as PlayerViewModel
                // The player work is launched separately with the same flag, after the sheet call
                // returns.
                CoroutineBuilders.launchTask(
                    woa.a(model),
                    null,
                    null,
                    HelperLambda(volumeMode, model),
                    3
                );
            }
            // Kind 5 and any unlisted kind both animate to 1.0 when volumeMode is true and 0.8
            // otherwise, differing only in the argument's cast type.
            5 -> {
                (target as CardAnimator).animateValue(
                    if (volumeMode) 1.0f else 0.8f,
                    argument as xe9
                )
            }
            else -> {
                (target as CardAnimator).animateValue(
                    if (volumeMode) 1.0f else 0.8f,
                    argument as t7a
                )
            }
        }
        // Every branch except kind 2 ends with Unit, as do the early returns in kind 0.
        return Unit
    }
}
