/*
 * Runnable that delivers a stored AccountApiClient payload to its ResultConsumer when run.
 */
package unnamed;

public final class CallbackRunnable implements Runnable {
    public final int tag;
    public final ResultConsumer owner;
    public final AccountApiClient payload;

    public CallbackRunnable(ResultConsumer owner, AccountApiClient payload, int tag) {
        this.tag = tag;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Every tag value, 0 or any other, ends in the same owner.accept(payload) call.
        switch(this.tag) {
            case 0: {
                this.owner.accept(this.payload);
                return;
            }
            default: {
                this.owner.accept(this.payload);
            }
        }

    }
}
