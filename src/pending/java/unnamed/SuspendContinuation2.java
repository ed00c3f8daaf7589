/*
 * Resumption state for ChapterLoader.loadChapters. Each resume stores the result, sets the sign
 * bit of label, and calls loadChapters again with this object, returning what it returns.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {
    public final ChapterLoader owner;
    public Object result;
    public int label;

    public SuspendContinuation2(ChapterLoader owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object obj = ChapterLoader.loadChapters(this.owner, this);
        return obj;
    }
}
