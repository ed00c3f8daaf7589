package unnamed;

import java.util.SortedSet;
import java.util.TreeSet;

import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel;
import jp.co.dorlatia.mechacomic.android.bulk.ui.BulkOrderFragment;
import jp.co.dorlatia.mechacomic.android.bulk.ui.BulkOrderViewModel;
import jp.co.dorlatia.mechacomic.android.element.models.PendingChapter;

/**
 * Reacts to each pending chapter value on the bulk order screen by starting a purchase for it and
 * then refreshing the shared app state.
 */
public final class PendingChapterHandler implements FlowCollector3 {

    public PendingChapterHandler(BulkOrderFragment fragment) {
        this.fragment = fragment;
    }

    public final BulkOrderFragment fragment;

    @Override
    public final Object emit(Object ob, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        PendingChapter pendingChapter = (PendingChapter) ob;
        BulkOrderFragment fragment = this.fragment;
        RequestClient2 lazy = fragment.appSharedViewModelLazy;
        RequestClient2 lazy2 = fragment.viewModelLazy;
        // A single chapter is wrapped in a one-element sorted set, so both branches call
        // purchaseChapters with the same kind of chapter collection.
        if (pendingChapter instanceof PendingChapter.FromSingleChapter) {
            BulkOrderViewModel viewModel = (BulkOrderViewModel) lazy2.getValue();
            Integer[] integers = new Integer[1];
            PendingChapter.FromSingleChapter chapter = (PendingChapter.FromSingleChapter) pendingChapter;
            int bookId = chapter.getBookId();
            int chapterId = chapter.getChapterId();
            integers[0] = new Integer(chapterId);
            TreeSet treeSet = new TreeSet();
            ArrayUtils.addAll(integers, treeSet);
            // The sourceId from the fragment arguments is passed as the last purchase argument in
            // both branches.
            int i = fragment.getArgs().sourceId;
            viewModel.purchaseChapters(bookId, treeSet, null, false, new Integer(i));
            AppSharedViewModel viewModel2 = (AppSharedViewModel) lazy.getValue();
            // In both branches refresh is called only after purchaseChapters has returned.
            viewModel2.refresh();
        } else if (pendingChapter instanceof PendingChapter.FromBulkOrder) {
            BulkOrderViewModel viewModel = (BulkOrderViewModel) lazy2.getValue();
            PendingChapter.FromBulkOrder order = (PendingChapter.FromBulkOrder) pendingChapter;
            int bookId2 = order.getBookId();
            SortedSet sortedSet = order.getChapterIds();
            int i = fragment.getArgs().sourceId;
            viewModel.purchaseChapters(bookId2, sortedSet, null, false, new Integer(i));
            AppSharedViewModel viewModel2 = (AppSharedViewModel) lazy.getValue();
            viewModel2.refresh();
        } else if (!Intrinsics.areEqual(pendingChapter, PendingChapter.None.INSTANCE)) {
            MultiFunctionHelper.throwNotSupported();
            return null;
        }
        return unit;
    }
}
