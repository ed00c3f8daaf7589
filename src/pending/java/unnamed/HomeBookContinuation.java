/*
 * Coroutine continuation for HomeBookRepository.fetch. It stores the resumed result, sets the top
 * bit of label, and calls fetch(false, this) again so the suspended call continues with this
 * state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HomeBookContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final HomeBookRepository thisRef;

    public HomeBookContinuation(HomeBookRepository thisRef, ContinuationImpl completion) {
        super(completion);
        this.thisRef = thisRef;
    }
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return thisRef.fetch(false, this);
    }
}
