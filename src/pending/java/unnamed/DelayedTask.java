/*
 * Runnable that holds a target, an argument and a timestamp, and picks its work by kind. Kind 0
 * passes a new kind-1 task with the same owner, timestamp and message to the owner's o.c object.
 * Kind 1 writes the message with its timestamp unless a handler flag is set. Any other kind
 * records an event on a tracker and may send one more notification.
 */
package unnamed;

public final class DelayedTask implements Runnable {

    public final int kind;
    public final Object target;
    public final long timestamp;
    public final Object argument;

    /**
     * This constructor always sets kind 2, so run takes the default branch and casts target to
     * wh7.
     */
    public DelayedTask(wh7 target, Object argument, long timestamp) {
        this.kind = 2;
        this.target = target;
        this.argument = argument;
        this.timestamp = timestamp;
    }

    /**
     * Used for kinds 0 and 1. For these kinds the argument is a String message and the target is a
     * u22 owner.
     */
    public DelayedTask(u22 target, long timestamp, String argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.timestamp = timestamp;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        long timestamp = this.timestamp;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0: {
                u22 owner = (u22) target;
                String message = (String) argument;
                // hand the write over to the owner's worker
                ((b42) owner.o.c).a(new DelayedTask(owner, this.timestamp, message, 1));
                return;
            }
            case 1: {
                u22 owner = (u22) target;
                String message = (String) argument;
                q22 controller = owner.g;
                a42 handler = controller.n;
                // The write happens only when controller.n is null or its flag e reads false. Once
                // that flag is set, the message is dropped.
                if (handler == null || !handler.e.get()) {
                    ((gd3) controller.i.c).d(message, timestamp);
                }
                return;
            }
            default: {
                k83 listener = (k83) ((wh7) target).c;
                int staticValue = xia.a;
                q83 source = listener.a;
                ud2 tracker = source.t;
                ad event = tracker.e();
                tracker.f(event, 26, new hq1(event, argument, timestamp));
                // Compared by reference: the extra notification goes out only when source.X is the
                // very object passed as the argument.
                if (source.X == argument) {
                    source.n.f(26, new dw2(15));
                }
                return;
            }
        }
    }
}
