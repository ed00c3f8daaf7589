/*
 * Continuation for a suspending getFavoriteBooks call on a ProtoApiClient, holding the state kept
 * across suspension.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation8 extends ContinuationImpl {
    public Coroutine collector;
    public int suspendFlags;
    public VersionNumber scope;
    public ProtoApiClient flow;
    public final ProtoApiClient delegate;
    public Object result;

    public SuspendContinuation8(ProtoApiClient protoApiClient, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.delegate = protoApiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit before re-entering getFavoriteBooks with this continuation lets
        // that method tell a resume from a fresh call.
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.delegate.getFavoriteBooks(0, 0, 0, this);
    }
}
