package unnamed;

import java.util.SortedSet;
import java.util.TreeSet;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel;
import jp.co.dorlatia.mechacomic.android.bulk.ui.BulkOrderFragment;
import jp.co.dorlatia.mechacomic.android.bulk.ui.BulkOrderViewModel;
import jp.co.dorlatia.mechacomic.android.element.models.PendingChapter;

/**
 * Reacts to each pending chapter value on the bulk order screen (the chapters the coin store was
 * opened for, handed on once coins are bought) by starting a purchase for it and then refreshing
 * the shared app state; the value is taken, so it is bought once.
 */
public final class PendingChapterHandler implements FlowCollector<PendingChapter> {

    public PendingChapterHandler(BulkOrderFragment fragment) {
        this.fragment = fragment;
    }

    public final BulkOrderFragment fragment;

    @Override
    public final Object emit(PendingChapter ob, Continuation<? super Unit> continuation) {
        Unit unit = Unit.INSTANCE;
        PendingChapter pendingChapter = ob;
        BulkOrderFragment fragment = this.fragment;
        AppSharedViewModel sharedViewModel = fragment.getSharedViewModel();
        if (!(pendingChapter instanceof PendingChapter.None)) {
            sharedViewModel.setPendingChapter(PendingChapter.None.INSTANCE);
        }
        // A single chapter is wrapped in a one-element sorted set, so both branches call
        // purchaseChapters with the same kind of chapter collection.
        if (pendingChapter instanceof PendingChapter.FromSingleChapter) {
            BulkOrderViewModel viewModel = fragment.getViewModel();
            Integer[] integers = new Integer[1];
            PendingChapter.FromSingleChapter chapter = (PendingChapter.FromSingleChapter) pendingChapter;
            int bookId = chapter.getBookId();
            int chapterId = chapter.getChapterId();
            integers[0] = Integer.valueOf(chapterId);
            TreeSet treeSet = new TreeSet();
            java.util.Collections.addAll(treeSet, integers);
            // No displayed balance is passed in either branch (these arguments carry no sourceId):
            // the purchase takes the balance its verification has just read.
            viewModel.purchaseChapters(bookId, treeSet, null, false, null);
            // In both branches refresh is called only after purchaseChapters has returned.
            sharedViewModel.refresh();
        } else if (pendingChapter instanceof PendingChapter.FromBulkOrder) {
            BulkOrderViewModel viewModel = fragment.getViewModel();
            PendingChapter.FromBulkOrder order = (PendingChapter.FromBulkOrder) pendingChapter;
            int bookId2 = order.getBookId();
            SortedSet sortedSet = order.getChapterIds();
            viewModel.purchaseChapters(bookId2, sortedSet, null, false, null);
            sharedViewModel.refresh();
        } else if (!java.util.Objects.equals(pendingChapter, PendingChapter.None.INSTANCE)) {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        return unit;
    }
}
