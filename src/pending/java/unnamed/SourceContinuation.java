/*
 * A continuation for a suspending call on BackendFactoryProvider. On resume it stores the result
 * and re-enters source.safeInvoke with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourceContinuation extends ContinuationImpl
{
    public int label;
    public final BackendFactoryProvider source;
    public Object result;

    public SourceContinuation(final BackendFactoryProvider source, final ContinuationImpl continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit of label marks this continuation as resumed before it re-enters
        // source.safeInvoke.
        this.label |= Integer.MIN_VALUE;
        return this.source.safeInvoke(this);
    }
}
