package unnamed;

import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel;
import jp.co.dorlatia.mechacomic.android.chapter.ui.ChapterListFragment;
import jp.co.dorlatia.mechacomic.android.chapter.ui.ChapterListViewModel;
import jp.co.dorlatia.mechacomic.android.element.models.PendingChapter;

public final class ChapterListPendingListener implements FlowCollector3 {
    public final ChapterListFragment fragment;

    public ChapterListPendingListener(ChapterListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, CoroutineContinuation continuation) {
        PendingChapter chapter = (PendingChapter) value;
        PendingChapter.FromSingleChapter fromSingleChapter = chapter instanceof PendingChapter.FromSingleChapter ? (PendingChapter.FromSingleChapter) chapter : null;
        if (fromSingleChapter != null) {
            ChapterListViewModel viewModel = (ChapterListViewModel) this.fragment.chapterListViewModelLazy.getValue();
            int bookId = fromSingleChapter.getBookId();
            int chapterId = fromSingleChapter.getChapterId();
            // The shared refresh runs right after the launch, without waiting for the launched
            // coroutine.
            CoroutineBuilders.launch(ViewModelScopes.viewModelScope(viewModel), null, null, new ViewModelActionCoroutine(viewModel, bookId, chapterId, null, 3), 3);
            ((AppSharedViewModel) this.fragment.appSharedViewModelLazy.getValue()).refresh();
        }
        return UnitResult.INSTANCE;
    }
}
