/*
 * Continuation for a suspended CacheKey.fetch call. On resume it stores the result, sets the top
 * bit of label, and re-enters fetch with this same continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {

    public final CacheKey owner;
    public int label;
    public Object result;

    public ResumeContinuation(CacheKey cacheKey, Continuation secondContinuation) {
        super(secondContinuation);
        this.owner = cacheKey;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = 0x80000000 | this.label;
        CacheKey cache = this.owner;
        return cache.fetch(null, this);
    }
}
