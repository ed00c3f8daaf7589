/*
 * Runs a chapter-list action chosen by kind and reads the UI state from the shared StateFlow when
 * it is called. Kind 0 refreshes when the list is empty and retries otherwise. Any other kind
 * always refreshes. A refresh passes the current reverse-order flag.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.chapter.ui.ChapterListViewModel;

public final class ChapterListClickAction implements FlowSource {
    public final int chapterId;
    public final int kind;
    public final StateFlow stateFlow;

    public final ChapterListViewModel viewModel;

    @Override
    public final Object invoke() {
        StateFlow stateFlow = this.stateFlow;
        // Each branch calls stateFlow.getValue() again, so the empty check and the reverse flag
        // reflect the state at click time, not at construction.
        switch (kind) {
            case 0:
                if (((ChapterListUiState) stateFlow.getValue()).chapterListView.isEmpty()) {
                    this.viewModel.refresh(this.chapterId, ((ChapterListUiState) stateFlow.getValue()).isReverse);
                } else {
                    this.viewModel.retryLoad();
                }
                return Unit.INSTANCE;
            default:
                this.viewModel.refresh(this.chapterId, ((ChapterListUiState) stateFlow.getValue()).isReverse);
                return Unit.INSTANCE;
        }
    }

    public ChapterListClickAction(ChapterListViewModel chapterListViewModel, int i, StateFlow stateFlow, int i2) {
        this.kind = i2;
        this.viewModel = chapterListViewModel;
        this.chapterId = i;
        this.stateFlow = stateFlow;
    }
}
