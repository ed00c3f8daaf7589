/*
 * Coroutine frame that, on resume, stores the result, sets the sign bit of flags, and calls the
 * owner's getHome with null, 0, false and this frame. It returns whatever getHome returns.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation4 extends ContinuationImpl {
    public ProtoApiClient flow;
    public ErrorContext scope;
    public VersionNumber job;
    public Object result;
    public int flags;
    public final ProtoApiClient owner;

    public ResumeContinuation4(ProtoApiClient client, ContinuationImpl completion) {
        super(completion);
        this.owner = client;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.getHome(null, 0, false, this);
    }
}
