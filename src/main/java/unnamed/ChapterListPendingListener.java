package unnamed;

import jp.co.dorlatia.mechacomic.android.chapter.ui.ChapterListFragment;
import jp.co.dorlatia.mechacomic.android.chapter.ui.ChapterListViewModel;
import jp.co.dorlatia.mechacomic.android.element.models.PendingChapter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The chapter the coin store was opened for from this list, handed on once coins are bought: it is
 * taken (so it is resumed once) and opened again as a tap on it would, and the list loads again.
 */
public final class ChapterListPendingListener implements FlowCollector<PendingChapter> {
    public final ChapterListFragment fragment;

    public ChapterListPendingListener(ChapterListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(PendingChapter value, Continuation<? super Unit> continuation) {
        PendingChapter.FromSingleChapter fromSingleChapter = value instanceof PendingChapter.FromSingleChapter ? (PendingChapter.FromSingleChapter) value : null;
        if (fromSingleChapter != null) {
            ChapterListViewModel viewModel = this.fragment.getViewModel();
            int bookId = fromSingleChapter.getBookId();
            int chapterId = fromSingleChapter.getChapterId();
            this.fragment.getAppSharedViewModel().setPendingChapter(PendingChapter.None.INSTANCE);
            // The chapter is marked to be consumed before the shared refresh loads the list again.
            viewModel.resumeChapter(bookId, chapterId);
            this.fragment.getAppSharedViewModel().refresh();
        }
        return Unit.INSTANCE;
    }
}
