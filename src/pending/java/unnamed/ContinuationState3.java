/*
 * Holds the suspended state of SyncSession.p and resumes p with itself when the awaited result
 * arrives.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState3 extends ContinuationImpl {

    public Object result;

    public int label;

    public final SyncSession owner;

    public ContinuationState3(SyncSession syncSession, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = syncSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label tells p that it is being resumed with this object rather
        // than called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.p(0, 0, this);
    }
}
