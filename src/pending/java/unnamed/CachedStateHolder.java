/*
 * List listener that hands each change message, without the message list, to a ForwardingHolder
 * that a setup function receives once at construction.
 */
package unnamed;

import java.util.List;

public final class CachedStateHolder implements ListEventListener {

    public final ForwardingHolder holder;

    public CachedStateHolder(SuspendFunction1 fn) {
        ForwardingHolder forwarding = new ForwardingHolder(null);
        // fn receives the fresh holder, created with a null argument, before it is stored in the
        // field.
        fn.invoke(forwarding);
        holder = forwarding;
    }

    @Override
    public final void onChange(ChangeMessage message, List messages) {
        holder.accept(message);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof CachedStateHolder) {
            ForwardingHolder forwarding = ((CachedStateHolder) other).holder;
    
            if (Intrinsics.areEqual(holder, forwarding)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return holder.target.hashCode();
    }

}
