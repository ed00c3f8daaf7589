/*
 * Runnable that delivers one long argument to one of four kinds of target. The constructor that
 * runs fixes kind together with the target's type, so run's switch always casts to the type that
 * was stored. Kind 0 passes the argument to UpstreamSubscription.request, kind 1 to
 * TimeCallback.accept, and kind 2 to s9b.E0.
 */
package unnamed;

import java.util.Objects;

public final class RequestRunnable implements Runnable {

    public final int kind;
    public final long argument;
    public final Object target;

    /**
     * Kinds 2 and 3 reject a null target at construction, while kinds 0 and 1 accept null and fail
     * only when run executes.
     */
    public RequestRunnable(s9b target, long argument) {
        this.kind = 2;
        this.argument = argument;
        Objects.requireNonNull(target);
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        long argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((UpstreamSubscription) target).request(argument);
                return;
            case 1:
                ((TimeCallback) target).accept(argument);
                return;
            case 2:
                ((s9b) target).E0(argument);
                return;
            default:
                // Kind 3 takes the s9b held as L in the ogb stored in the holder's b field. It
                // calls ogb.e on that s9b before calling B0 with the argument, then clears the
                // holder's D field.
                nlb holder = (nlb) target;
                s9b source = ((ogb) holder.b).L;
                ogb.e(source);
                source.B0(argument);
                holder.D = null;
                return;
        }
    }

    public RequestRunnable(nlb target, long argument) {
        this.kind = 3;
        this.argument = argument;
        Objects.requireNonNull(target);
        this.target = target;
    }

    public RequestRunnable(long argument, UpstreamSubscription target) {
        this.kind = 0;
        this.target = target;
        this.argument = argument;
    }

    public RequestRunnable(long argument, TimeCallback target) {
        this.kind = 1;
        this.argument = argument;
        this.target = target;
    }
}
