/*
 * Resumes a suspended SuspendContinuation4.fetch call: invokeSuspend stores the result and calls
 * fetch again, passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {

    public final SuspendContinuation4 source;

    public PageEntry owner;

    public ChapterUiStateLoaded delegate;

    public Object result;

    public int resumeFlags;

    public FetchContinuation(SuspendContinuation4 source, ContinuationImpl completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR keeps the existing low bits and only sets the sign bit before fetch is
        // re-entered.
        this.resumeFlags |= Integer.MIN_VALUE;
        return SuspendContinuation4.fetch(this.source, null, this);
    }
}
