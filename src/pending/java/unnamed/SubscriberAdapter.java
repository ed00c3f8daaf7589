/*
 * One subscriber class plays four roles chosen by kind, forwarding boundary signals to a parent
 * cast to a different owner type. Kind 0 goes to FirstBoundaryOwner, kind 2 to
 * BufferBoundaryOwner, and kind 1 and every other value to WindowBoundaryOwner. For kinds 1, 2 and
 * the default, onNext puts an entry in the owner's queue and calls drainLoop only when the owner's
 * enter() returns true. The done flag keeps each instance to at most one terminal signal
 * forwarded.
 */
package unnamed;

public final class SubscriberAdapter extends CancellableSubscriber {

    /**
     * Set on the first terminal signal, or on the first item for kind 0 and the default kind.
     * After that, later signals are ignored and later errors go to UndeliverableErrors.
     */
    public boolean done;
    /**
     * Any value other than 0, 1 or 2 takes the default branch, which behaves like kind 1 except
     * that its first item also ends the subscription.
     */
    public final int kind;
    public final SubscriberParent parent;

    /**
     * parent is cast only when a signal arrives, so a parent that does not match kind fails with
     * ClassCastException at the first signal, not here.
     */
    public SubscriberAdapter(SubscriberParent parent, int kind) {
        super();
        this.kind = kind;
        this.parent = parent;
    }

    @Override
    public final void onComplete() {
        switch (this.kind) {
            // Completion for kind 0 does not complete the owner; it asks the owner to open the
            // next boundary, the same step the first item triggers.
            case 0:
                if (!this.done) {
                    this.done = true;
                    ((FirstBoundaryOwner) parent).openNext();
                }
                return;
            case 1:
                if (!this.done) {
                    this.done = true;
                    ((WindowBoundaryOwner) parent).onComplete();
                }
                return;
            case 2:
                if (!this.done) {
                    this.done = true;
                    ((BufferBoundaryOwner) parent).onComplete();
                }
                return;
            default:
                if (!this.done) {
                    this.done = true;
                    ((WindowBoundaryOwner) parent).onComplete();
                }
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        switch (this.kind) {
            case 0:
                if (this.done) {
                    UndeliverableErrors.report(throwable);
                } else {
                    this.done = true;
                    ((FirstBoundaryOwner) parent).onError(throwable);
                }
                return;
            case 1:
                if (this.done) {
                    UndeliverableErrors.report(throwable);
                } else {
                    this.done = true;
                    ((WindowBoundaryOwner) parent).onError(throwable);
                }
                return;
            case 2:
                if (this.done) {
                    UndeliverableErrors.report(throwable);
                } else {
                    this.done = true;
                    // Kind 2 does not call an owner error method; it reaches into the owner's
                    // upstream, resources, boundary and downstream fields directly.
                    BufferBoundaryOwner owner = (BufferBoundaryOwner) parent;
                    // Tears down upstream, the other resources and the boundary before downstream
                    // hears of the error.
                    owner.upstream.cancel();
                    owner.resources.dispose();
                    DisposalHelper.dispose(owner.boundary);
                    owner.downstream.onError(throwable);
                }
                return;
            default:
                if (this.done) {
                    UndeliverableErrors.report(throwable);
                } else {
                    this.done = true;
                    ((WindowBoundaryOwner) parent).onError(throwable);
                }
        }
    }

    @Override
    public final void onNext(Object obj) {
        switch (this.kind) {
            case 0:
                if (!this.done) {
                    // One item is enough: this subscriber disposes itself and hands over to the
                    // owner.
                    this.done = true;
                    dispose();
                    ((FirstBoundaryOwner) parent).openNext();
                }
                break;
            case 1:
                // Kind 1 never sets done on items, so each item until a terminal signal queues
                // another NEXT_MARKER; the item value itself is dropped.
                if (this.done) {
                    return;
                } else {
                    ((WindowBoundaryOwner) parent).queue.offer(WindowBoundaryOwner.NEXT_MARKER);
                    // drainLoop runs only when enter() returns true; otherwise the marker just
                    // stays in the queue.
                    if (((WindowBoundaryOwner) parent).enter()) {
                        ((WindowBoundaryOwner) parent).drainLoop();
                    }
                }
                break;
            case 2:
                // Kind 2 does keep the item, queued as a KeyValuePair2 with null first and the
                // item second, then drained under the same enter() rule.
                if (this.done) {
                    return;
                } else {
                    ((BufferBoundaryOwner) parent).queue.offer(new KeyValuePair2(null, obj));
                    if (((BufferBoundaryOwner) parent).enter()) {
                        ((BufferBoundaryOwner) parent).drainLoop();
                    }
                }
                break;
            default:
                if (!this.done) {
                    // Treated as the last item: done is set and the subscriber disposes before
                    // queuing the final marker.
                    this.done = true;
                    // Disposing before the offer means no further items reach this subscriber
                    // after the final marker is queued.
                    dispose();
                    ((WindowBoundaryOwner) parent).queue.offer(WindowBoundaryOwner.FINAL_MARKER);
                    if (((WindowBoundaryOwner) parent).enter()) {
                        ((WindowBoundaryOwner) parent).drainLoop();
                    }
                }
        }
    }
}
