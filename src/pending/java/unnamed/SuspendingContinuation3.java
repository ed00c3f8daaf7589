/*
 * Holds the state of a suspended getStore call on ProtoApiClient. Only the delegate is set at
 * construction; the other fields start at their defaults. invokeSuspend saves the resumed result,
 * sets the top bit of suspendFlags, and calls getStore again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation3 extends ContinuationImpl {
    public ProtoApiClient scopeOwner;
    public VersionNumber job;
    public Coroutine coroutine;
    public Object result;
    public int suspendFlags;
    public final ProtoApiClient delegate;

    public SuspendingContinuation3(ProtoApiClient scopeOwner, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = scopeOwner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.suspendFlags |= 0x80000000;
        return this.delegate.getStore(this);
    }
}
