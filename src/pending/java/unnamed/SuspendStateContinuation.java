/*
 * Holds the resume state of a suspending SuspendOwner call: the extra fields keep values that must
 * survive each suspension. invokeSuspend stores the delivered value, sets the sign bit of label
 * and re-enters suspendWith with this continuation.
 */
package unnamed;

import java.io.Serializable;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateContinuation extends ContinuationImpl {
    public int spilledInt;
    public Object result;
    public int label;
    public boolean isLocal;
    public Object spilledValue;
    public Serializable serialized;
    public TextHolder textHolder;
    public final SuspendOwner this$0;

    public SuspendStateContinuation(SuspendOwner suspendOwner, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // False is passed on together with this continuation so the call picks up from the state
        // saved in the fields above.
        return SuspendOwner.suspendWith(this.this$0, false, this);
    }
}
