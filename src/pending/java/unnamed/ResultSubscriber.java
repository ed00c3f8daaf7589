/*
 * Subscriber for one boundary value that reports to its coordinator only on its first signal,
 * guarded by the done flag. Completion or the first item removes it from the coordinator's set,
 * queues its value paired with null, and drains the queue when enter returns true. An error
 * instead cancels the upstream, disposes every subscriber and the boundary reference, and passes
 * the error downstream.
 */
package unnamed;

public final class ResultSubscriber extends DisposableSubscriberBase {

    public final BoundaryCoordinator parent;
    public final BoundaryValue value;
    public boolean done;

    public ResultSubscriber(BoundaryCoordinator parentRef, BoundaryValue valueRef) {
        this.parent = parentRef;
        this.value = valueRef;
    }

    @Override
    public final void onComplete() {
        if (!this.done) {
            this.done = true;
            BoundaryCoordinator p = this.parent;
            p.subscribers.delete(this);
            p.queue.offer(new KeyValuePair2(this.value, null));
            if (p.enter()) {
                p.drain();
            }
        }
    }

    @Override
    public final void onError(Throwable t) {
        if (this.done) {
            // An error arriving after done is reported to the global handler instead of
            // downstream.
            GlobalErrorHandler.report(t);
        } else {
            this.done = true;
            BoundaryCoordinator p = this.parent;
            p.upstream.cancel();
            p.subscribers.dispose();
            DisposableRefs.dispose(p.boundaryRef);
            p.downstream.onError(t);
        }
    }

    @Override
    public final void onNext(Object item) {
        if (!this.done) {
            this.done = true;
            // Only the first item counts: the subscriber disposes itself, then reports in the same
            // way as onComplete.
            this.dispose();
            BoundaryCoordinator p = this.parent;
            p.subscribers.delete(this);
            p.queue.offer(new KeyValuePair2(this.value, null));
            if (p.enter()) {
                p.drain();
            }
        }
    }
}
