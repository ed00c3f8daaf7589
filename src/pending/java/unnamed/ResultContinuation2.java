/*
 * Continuation for a suspending emit of the owner: on resume it stores the result and re-enters
 * owner.emit with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation2 extends ContinuationImpl
{
    public Object result;
    public int label;
    public final PreferenceMapper owner;
    
    public ResultContinuation2(final PreferenceMapper owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit of label marks the continuation as resumed, following the Kotlin
        // coroutine state-machine convention.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
