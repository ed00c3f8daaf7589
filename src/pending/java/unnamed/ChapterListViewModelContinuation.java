/*
 * Saves the resume state of the suspending ChapterListViewModel.purchaseChapter call between
 * suspensions. When it resumes, invokeSuspend stores the incoming value, marks the label as
 * resumed and calls purchaseChapter again with this continuation, while fields such as chapter and
 * isLoaded keep values across the suspension.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.chapter.ui.ChapterListViewModel;
import jp.co.dorlatia.mechacomic.android.element.models.Chapter;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChapterListViewModelContinuation extends ContinuationImpl {
    public Object lastValue;
    public final ChapterListViewModel model;
    public int result;
    public int label;
    public Chapter chapter;
    public boolean isLoaded;

    public ChapterListViewModelContinuation(ChapterListViewModel chapterListViewModel, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.model = chapterListViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.lastValue = obj;
        // Setting the sign bit tells purchaseChapter that it is being resumed rather than called
        // fresh, so it goes on from the stored label.
        this.label |= Integer.MIN_VALUE;
        // The zero, null and false arguments are placeholders; on a resumed call the function
        // reads its state from this continuation instead.
        return ChapterListViewModel.purchaseChapter(this.model, 0, null, null, false, null, this);
    }
}
