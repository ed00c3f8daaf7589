/*
 * Holds the suspended state of the owner's fetch call; on resume it stores the result, sets the
 * sign bit of label to mark a resumption, and re-enters fetch with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BookSourceFetchContinuation extends ContinuationImpl {
    public BookSource state;
    public Object result;
    public int label;
    public final BookSourceProvider owner;

    public BookSourceFetchContinuation(BookSourceProvider provider, ContinuationImpl completion) {
        super(completion);
        this.owner = provider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(this);
    }
}
