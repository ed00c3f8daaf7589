/*
 * Holds the suspended state of UiHelpers.collectAll; on resume it stores the result, sets label's
 * sign bit to mark a resumption, and re-enters collectAll passing null, null, false and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowCollector3 client;
    public RequestContext context;
    public ChannelSession session;
    public boolean ready;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return UiHelpers.collectAll(null, null, false, this);
    }

    public ContinuationState(nx1 completion) {
        super(completion);
    }
}
