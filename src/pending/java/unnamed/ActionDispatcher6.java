/*
 * Bundles thirty small screen actions into one callable object. a() switches on classId, casts the
 * receiver held by n64 to the type that branch expects, and runs one step against it. Most
 * branches act on a view model: they rewrite its StoreBridge state, call one of its load or retry
 * methods, or launch a coroutine through CoroutineBuilders.u on the scope from woa.a, and then
 * return dea.a. Branches 0 and 20 to 23 instead return a computed object or Boolean. Paging
 * branches write the next page number into state before calling the loader. Loading branches write
 * a loading state before launching their task.
 */
package unnamed;

import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import java.util.LinkedHashMap;

import jp.co.dorlatia.mechacomic.android.account.edit.email.ui.EditEmailViewModel;
import jp.co.dorlatia.mechacomic.android.book.ui.BookViewModel;
import jp.co.dorlatia.mechacomic.android.bookshelf.boughtbooks.ui.BoughtBooksViewModel;
import jp.co.dorlatia.mechacomic.android.bookshelf.favorite.ui.FavoriteViewModel;
import jp.co.dorlatia.mechacomic.android.boughtbooksedit.ui.page.BoughtBooksEditPageComposeViewModel;
import jp.co.dorlatia.mechacomic.android.bulk.ui.BulkOrderViewModel;
import jp.co.dorlatia.mechacomic.android.chapter.ui.ChapterListViewModel;
import jp.co.dorlatia.mechacomic.android.chapter.ui.dialog.ChapterConfirmDialogViewModel;
import jp.co.dorlatia.mechacomic.android.element.models.BookDetailView;
import jp.co.dorlatia.mechacomic.android.element.models.BookTab;
import jp.co.dorlatia.mechacomic.android.element.models.BoughtBooksEditTab;
import jp.co.dorlatia.mechacomic.android.element.models.DeliveryStatus;
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState;
import jp.co.dorlatia.mechacomic.android.favoriteedit.ui.FavoriteEditViewModel;
import jp.co.dorlatia.mechacomic.android.review.comment.list.ui.CommentListViewModel;
import jp.co.dorlatia.mechacomic.android.review.comment.report.ui.CommentReportViewModel;

public final class ActionDispatcher6 extends n64 implements u44 {

    /**
     * Picks which branch of a() runs and is fixed at construction; any value other than 0 to 28
     * falls to the default branch.
     */
    public final int classId;

    /**
     * All arguments except i3 go to n64 unchanged; i3 only selects the branch in a().
     */
    public ActionDispatcher6(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, i2, cls, obj, str, str2);
        this.classId = i3;
    }

    /**
     * Runs the single action chosen by classId against the receiver; each branch casts the
     * receiver to a different type, so a receiver of the wrong type fails with ClassCastException.
     */
    @Override
    public final Object a() {
        switch (this.classId) {
            case 0:
                // The capture wrapper needs API 29, and on API 30 and up m4.k(view) is called
                // first; below 29, or when AccessibilityUtils.p finds no session, the result is
                // null.
                View view = (View) this.receiver;
                int i = Build.VERSION.SDK_INT;
                if (i >= 30) {
                    m4.k(view);
                }
                if (i >= 29) {
                    ContentCaptureSession session = AccessibilityUtils.p(view);
                    if (session != null) {
                        return new aw1(session, view);
                    }
                }
                return null;
            case 1:
                BookViewModel bookViewModel = (BookViewModel) this.receiver;
                StoreBridge storeBridge = bookViewModel.uiState;
                Object bookValue;
                // Compare-and-set retry: k receives the value just read and its copy, and the loop
                // repeats while k returns false, so the copy written is always built from the
                // latest value read.
                do {
                    bookValue = storeBridge.getValue();
                } while (!storeBridge.k(bookValue, BookUiState.copy$default((BookUiState) bookValue, null, null, 0, null, null, null, false, false, false, null, null, false, null, 0, null, null, wr1.p, 131071)));
                return dea.a;
            case 2:
                BookViewModel bookViewModel2 = (BookViewModel) this.receiver;
                // getClass only forces a null check on the receiver before the launch.
                bookViewModel2.getClass();
                CoroutineBuilders.u(woa.a(bookViewModel2), null, null, new CoroutineTask(bookViewModel2, null, 4), 3);
                return dea.a;
            case 3:
                BookViewModel bookViewModel3 = (BookViewModel) this.receiver;
                BookDetailView bookDetailView = ((BookUiState) bookViewModel3.bookState.a.getValue()).bookDetailView;
                boolean isVolumeTab = ((BookUiState) bookViewModel3.bookState.a.getValue()).selectedTab == BookTab.VOLUME;
                // When the loaded book id is 0, no view log is built and the branch just returns
                // dea.a.
                if (bookDetailView.getBook().getId() != 0) {
                    int bookId = bookDetailView.getBook().getId();
                    DeliveryStatus deliveryStatus = bookDetailView.getBook().getDeliveryStatus();
                    deliveryStatus.getClass();
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    // The int id is widened and boxed as a Long in the log map.
                    linkedHashMap.put("book_id", Long.valueOf(bookId));
                    String str;
                    // Example: book 42 with status WEB_ONLY and the volume tab selected gives
                    // book_id 42, delivery_status "Web限定" and displaystatus "volume"; any other
                    // status goes to MultiFunctionHelper.throwNotSupported, and null is returned
                    // only if that call comes back.
                    switch (deliveryStatus) {
                        case APP:
                            str = "アプリ";
                            break;
                        case WEB_ONLY:
                            str = "Web限定";
                            break;
                        case OFF_SALE:
                            str = "配信停止";
                            break;
                        default:
                            MultiFunctionHelper.throwNotSupported();
                            return null;
                    }
                    linkedHashMap.put("delivery_status", str);
                    linkedHashMap.put("displaystatus", isVolumeTab ? "volume" : "chapter");
                    ViewLog viewLog = new ViewLog("bookdetail", true, true, true, linkedHashMap, "nq563i");
                    bookViewModel3.delegate.setListener(viewLog);
                }
                return dea.a;
            case 4:
                BoughtBooksEditPageComposeViewModel boughtBooksEditPageComposeViewModel = (BoughtBooksEditPageComposeViewModel) this.receiver;
                // Whether the SHOW tab is current is read here and passed into CloseActionLambda,
                // so the launched task sees the tab as it was when a() ran.
                boolean isShowTab = boughtBooksEditPageComposeViewModel.tab == BoughtBooksEditTab.SHOW;
                CoroutineBuilders.u(woa.a(boughtBooksEditPageComposeViewModel), null, null, new CloseActionLambda(boughtBooksEditPageComposeViewModel, isShowTab, null), 3);
                return dea.a;
            case 5:
                ((BoughtBooksViewModel) this.receiver).loadBoughtBooks();
                return dea.a;
            case 6:
                BoughtBooksViewModel boughtBooksViewModel = (BoughtBooksViewModel) this.receiver;
                boughtBooksViewModel.getClass();
                // Branches 6 and 8 launch the same lambda type and differ only in its last
                // argument, 0 here and 1 in branch 8.
                CoroutineBuilders.u(woa.a(boughtBooksViewModel), null, null, new BoughtBooksSwitchLayoutLambda(boughtBooksViewModel, null, 0), 3);
                return dea.a;
            case 7:
                BoughtBooksViewModel boughtBooksViewModel2 = (BoughtBooksViewModel) this.receiver;
                StoreBridge storeBridge2 = boughtBooksViewModel2.booksFlow;
                // With no next page nothing happens; otherwise the page is written as the current
                // page plus one (page 2 becomes 3) before loadBoughtBooks is called, so the state
                // already holds the new page when loading starts.
                if (((BoughtBooksUiState) storeBridge2.getValue()).boughtBooks.getHasNextPage()) {
                    storeBridge2.m(null, BoughtBooksUiState.copy$default((BoughtBooksUiState) storeBridge2.getValue(), null, null, null, null, ((BoughtBooksUiState) storeBridge2.getValue()).page + 1, false, null, null, false, 495));
                    boughtBooksViewModel2.loadBoughtBooks();
                }
                return dea.a;
            case 8:
                BoughtBooksViewModel boughtBooksViewModel3 = (BoughtBooksViewModel) this.receiver;
                boughtBooksViewModel3.getClass();
                CoroutineBuilders.u(woa.a(boughtBooksViewModel3), null, null, new BoughtBooksSwitchLayoutLambda(boughtBooksViewModel3, null, 1), 3);
                return dea.a;
            case 9:
                ((BoughtBooksViewModel) this.receiver).loadBoughtBooks();
                return dea.a;
            case 10:
                BulkOrderViewModel bulkOrderViewModel = (BulkOrderViewModel) this.receiver;
                StoreBridge storeBridge3 = bulkOrderViewModel.uiState;
                BulkOrderUiState bulkOrderUiState = (BulkOrderUiState) storeBridge3.getValue();
                // More is loaded only when a next page exists and the load state is loaded; the
                // loop then swaps in a copy marked LOADING, so a second call made before anything
                // resets that state fails the isLoaded test and does nothing.
                if (bulkOrderUiState.chapterListView.getHasNextPage() && bulkOrderUiState.loadingState.isLoaded()) {
                    while (true) {
                        Object value = storeBridge3.getValue();
                        if (storeBridge3.k(value, BulkOrderUiState.copy$default((BulkOrderUiState) value, null, null, null, false, 0, LoadingState.LOADING, false, false, 223))) {
                            break;
                        }
                    }
                    // The task gets the snapshot read before LOADING was set, not the updated
                    // state.
                    CoroutineBuilders.u(woa.a(bulkOrderViewModel), null, null, new SuspendTask(bulkOrderUiState, bulkOrderViewModel, null, 19), 3);
                }
                return dea.a;
            case 11:
                ((BulkOrderViewModel) this.receiver).reload();
                return dea.a;
            // Branches 12 to 15 are identical; each calls startVerifying on the dialog view model.
            case 12:
                ((ChapterConfirmDialogViewModel) this.receiver).startVerifying();
                return dea.a;
            case 13:
                ((ChapterConfirmDialogViewModel) this.receiver).startVerifying();
                return dea.a;
            case 14:
                ((ChapterConfirmDialogViewModel) this.receiver).startVerifying();
                return dea.a;
            case 15:
                ((ChapterConfirmDialogViewModel) this.receiver).startVerifying();
                return dea.a;
            case 16:
                ((ChapterListViewModel) this.receiver).retryLoad();
                return dea.a;
            case 17:
                CommentListViewModel commentListViewModel = (CommentListViewModel) this.receiver;
                StoreBridge storeBridge4 = commentListViewModel.uiState;
                Object commentListValue = storeBridge4.getValue();
                // Work starts only for a CommentListSuccess state that is not loading and has a
                // next page; any other state, including a non-success one, is ignored.
                CommentListSuccess commentListSuccess = commentListValue instanceof CommentListSuccess ? (CommentListSuccess) commentListValue : null;
                if (commentListSuccess != null && !commentListSuccess.loading && commentListSuccess.hasNextPage) {
                    storeBridge4.m(null, CommentListSuccess.copy$default(commentListSuccess, null, 31));
                    // The launched task receives the snapshot taken before the copy was written.
                    CoroutineBuilders.u(woa.a(commentListViewModel), null, null, new SuspendTask(commentListViewModel, commentListSuccess, null, 24), 3);
                }
                return dea.a;
            case 18:
                CommentReportViewModel commentReportViewModel = (CommentReportViewModel) this.receiver;
                StoreBridge storeBridge5 = commentReportViewModel.uiState;
                Object reportValue = storeBridge5.getValue();
                // Outside the confirm state this does nothing; inside it, the state becomes a
                // Report combining the view model's book, chapter and comment with the confirmed
                // reasons and description.
                ConfirmState confirmState = reportValue instanceof ConfirmState ? (ConfirmState) reportValue : null;
                if (confirmState != null) {
                    storeBridge5.m(null, new Report(commentReportViewModel.book, commentReportViewModel.chapter, commentReportViewModel.comment, confirmState.reportReasons, confirmState.description));
                }
                return dea.a;
            case 19:
                CommentReportViewModel commentReportViewModel2 = (CommentReportViewModel) this.receiver;
                StoreBridge storeBridge6 = commentReportViewModel2.uiState;
                Object submitValue = storeBridge6.getValue();
                ConfirmState confirmState2 = submitValue instanceof ConfirmState ? (ConfirmState) submitValue : null;
                if (confirmState2 != null) {
                    // Loading is flagged before the submitter starts, and the submitter is given
                    // the confirm state as read, without the loading flag.
                    storeBridge6.m(null, ConfirmState.withLoading(confirmState2, true));
                    CoroutineBuilders.u(woa.a(commentReportViewModel2), null, null, new CommentReportSubmitter(commentReportViewModel2, confirmState2, null), 3);
                }
                return dea.a;
            case 20:
                ((c42) this.receiver).getClass();
                String name = Thread.currentThread().getName();
                name.getClass();
                return Boolean.valueOf(bk9.d0(name, "Firebase Background Thread #", false));
            case 21:
                ((c42) this.receiver).getClass();
                String name2 = Thread.currentThread().getName();
                name2.getClass();
                return Boolean.valueOf(bk9.d0(name2, "Firebase Blocking Thread #", false));
            case 22:
                ((c42) this.receiver).getClass();
                // True on any thread other than the one running the main Looper.
                return Boolean.valueOf(!Looper.getMainLooper().isCurrentThread());
            case 23:
                return ((MediaSource2) this.receiver).getTimeline();
            case 24:
                EditEmailViewModel editEmailViewModel = (EditEmailViewModel) this.receiver;
                StoreBridge storeBridge7 = editEmailViewModel.uiState;
                // Rebuilds the state from the string saved under "edit_email" in the saved state
                // handle, with the flag false; the cast lets a null entry pass through.
                EditEmailUiState editEmailUiState = new EditEmailUiState((String) editEmailViewModel.savedStateHandle.b("edit_email"), false);
                storeBridge7.getClass();
                storeBridge7.m(null, editEmailUiState);
                return dea.a;
            case 25:
                FavoriteEditViewModel favoriteEditViewModel = (FavoriteEditViewModel) this.receiver;
                favoriteEditViewModel.getClass();
                CoroutineBuilders.u(woa.a(favoriteEditViewModel), null, null, new CoroutineBranchLambda(favoriteEditViewModel, null, 7), 3);
                return dea.a;
            case 26:
                FavoriteEditViewModel favoriteEditViewModel2 = (FavoriteEditViewModel) this.receiver;
                StoreBridge storeBridge8 = favoriteEditViewModel2.stateSource;
                // Same paging rule as branch 7: with no next page nothing happens, otherwise the
                // page is bumped by one before loadFavorites runs.
                if (((FavoriteEditUiState) storeBridge8.getValue()).favorites.getHasNextPage()) {
                    storeBridge8.m(null, FavoriteEditUiState.copy$default((FavoriteEditUiState) storeBridge8.getValue(), null, null, ((FavoriteEditUiState) storeBridge8.getValue()).page + 1, null, null, null, 59));
                    favoriteEditViewModel2.loadFavorites();
                }
                return dea.a;
            case 27:
                ((FavoriteViewModel) this.receiver).loadFavorites();
                return dea.a;
            case 28:
                FavoriteViewModel favoriteViewModel = (FavoriteViewModel) this.receiver;
                StoreBridge storeBridge9 = favoriteViewModel.favoritesFlow;
                // Same paging rule again, on the favorites flow: the page is bumped by one before
                // loadFavorites runs.
                if (((SortOptionHolder) storeBridge9.getValue()).favorites.getHasNextPage()) {
                    storeBridge9.m(null, SortOptionHolder.copy$default((SortOptionHolder) storeBridge9.getValue(), null, null, null, ((SortOptionHolder) storeBridge9.getValue()).page + 1, false, null, null, 119));
                    favoriteViewModel.loadFavorites();
                }
                return dea.a;
            // Covers classId 29 and any other unlisted value, reloading favorites exactly as
            // branch 27 does.
            default:
                ((FavoriteViewModel) this.receiver).loadFavorites();
                return dea.a;
        }
    }
}
