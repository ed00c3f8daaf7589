/*
 * Holds the suspended state of PreferenceMapper.emit between resumptions: invokeSuspend stores the
 * resumed value, sets the label's sign bit, and calls emit again with this same object as its
 * continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationStateWithFlags extends ContinuationImpl {

    public Object result;

    public int label;

    public final PreferenceMapper owner;

    public ContinuationStateWithFlags(PreferenceMapper preferenceMapper, nx1 continuation) {
        super(continuation);
        this.owner = preferenceMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Or-ing keeps the lower label bits and only adds the sign bit.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
