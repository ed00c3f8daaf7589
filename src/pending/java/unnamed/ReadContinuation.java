package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    public final ReadOwner owner;

    public ReadContinuation(ReadOwner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.flags |= Integer.MIN_VALUE;
        // Passes back whatever read returns, either its result or the suspension marker.
        return this.owner.read(null, this);
    }
}
