/*
 * Continuation tied to one CommentListViewModel. On resume it re-enters
 * CommentListViewModel.fetchCommentList with itself as the continuation.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.element.models.ReviewCommentSortOrder;
import jp.co.dorlatia.mechacomic.android.review.comment.list.ui.CommentListViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CommentListContinuation extends ContinuationImpl {
    public Boolean hasMore;
    public int page;
    public ReviewCommentSortOrder sortOrder;
    public Object result;
    public int label;
    public final CommentListViewModel viewModel;

    public CommentListContinuation(CommentListViewModel commentListViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = commentListViewModel;
     }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags the label while leaving its low bits unchanged, which is how
        // the Kotlin suspend-function protocol marks a resumed continuation.
        this.label |= Integer.MIN_VALUE;
        return CommentListViewModel.fetchCommentList(this.viewModel, 0, null, null, null, this);
     }
}
