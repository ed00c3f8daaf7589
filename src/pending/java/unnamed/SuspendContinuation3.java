/*
 * Records the state of a suspended ProtoApiClient.getBoughtBooksEdit call; when resumed, it stores
 * the result and calls that method again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation3 extends ContinuationImpl {

    public Object result;
    public int suspendFlags;
    public ProtoApiClient cachedClient;
    public Coroutine cachedCounter;
    public VersionNumber cachedDispatcher;

    /**
     * Client whose getBoughtBooksEdit is re-entered on every resumption; fixed at construction.
     */
    public final ProtoApiClient scope;


    public SuspendContinuation3(ProtoApiClient scope, ContinuationImpl prev) {
        super(prev);
        this.scope = scope;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit before calling getBoughtBooksEdit again with this continuation and
        // zero arguments.
        suspendFlags |= Integer.MIN_VALUE;
        return this.scope.getBoughtBooksEdit(0, 0, 0, this);
    }

}
