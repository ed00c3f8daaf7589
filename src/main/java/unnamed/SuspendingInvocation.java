/*
 * Holds the suspended state of EngagePromoLoader.loadPromo between resumptions, keeping its label,
 * locals and last result in fields. invokeSuspend re-enters loadPromo with this object as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingInvocation extends ContinuationImpl {

    public int label;

    public Object collector;

    public Object value;

    public PublishInput source;

    public boolean started;

    public Object result;

    public final EngagePromoLoader owner;

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        int flags = this.label;

        // ORs in the sign bit and leaves the lower bits of label unchanged; loadPromo reads label
        // from this object.
        flags |= Integer.MIN_VALUE;
        this.label = flags;

        EngagePromoLoader loader = this.owner;

        // The first argument is null; the outcome stored above reaches loadPromo through this
        // continuation.
        return loader.loadPromo(null, this);
    }

    public SuspendingInvocation(EngagePromoLoader owner, ContinuationImpl completion) {
        super(completion);

        this.owner = owner;
    }

}
