/*
 * Holds the suspended state of the owner's execute call; on resume it stores the result, sets
 * label's sign bit to mark a resumption, and re-enters execute with two zeros and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallState extends ContinuationImpl {
    public Object result;
    public int label;
    public final AppDelegate owner;

    public SuspendCallState(AppDelegate appDelegate, ContinuationImpl completion) {
        super(completion);
        this.owner = appDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(0, 0, this);
    }
}
