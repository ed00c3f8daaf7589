/*
 * Debounces a flow: each onNext disposes the timer of the previous value and schedules a
 * DebounceTask on the worker for the new value after timeoutDuration. The timer slot holds the
 * task for the latest value, and index counts the values seen, with each task given its value's
 * count. Errors go straight downstream, and cancel stops both upstream and the worker.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class TimeoutSubscriber2 extends AtomicLong
        implements Cancellable2, FlowSubscription {

    public final FlowSubscriber downstream;
    public final long timeoutDuration;
    public final TimeUnit timeUnit;
    public final SchedulerWorker worker;

    public FlowSubscription upstream;

    public final DisposableSlot timer;
    public boolean done;
    public volatile long index;

    public TimeoutSubscriber2(FlowSubscriber actual, long timeoutDuration, TimeUnit timeUnit, SchedulerWorker worker) {
        this.downstream = actual;
        this.timer = new DisposableSlot();
        this.timeoutDuration = timeoutDuration;
        this.timeUnit = timeUnit;
        this.worker = worker;
    }

    @Override
    public final void onSubscribe(FlowSubscription s) {
        if (SubscriptionChecks.validateUpstream(this.upstream, s)) {
            this.upstream = s;
            this.downstream.onSubscribe(this);
            // Requests everything from upstream, since pacing is done by the timer; request only
            // adds downstream demand to this object's own long value.
            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    public final void cancel() {
        this.upstream.cancel();
        this.worker.dispose();
    }

    @Override
    public final void onComplete() {
        // done guards against a second terminal signal; a later onError goes to ErrorReporting
        // instead of downstream.
        if (!this.done) {
            this.done = true;
            DisposableHandle d = (DisposableHandle) this.timer.get();
            if (!DisposableRefs.isDisposed(d)) {
                // the pending value is delivered before completing
                DebounceTask t = (DebounceTask) d;
                if (t != null) {
                    t.emit();
                }
                DisposableRefs.dispose(this.timer);

                this.downstream.onComplete();
                this.worker.dispose();
            }
        }
    }

    @Override
    public final void onError(Throwable t) {
        if (this.done) {
            ErrorReporting.onUnhandledError(t);
            return;
        }
        this.done = true;
        this.downstream.onError(t);
        this.worker.dispose();
    }

    @Override
    public final void onNext(Object t) {
        if (!this.done) {
            // index is written only here and is volatile, so other threads see each new count.
            final long idx = this.index + 1;
            this.index = idx;

            DisposableHandle d = (DisposableHandle) this.timer.get();
            if (d != null) {
                d.dispose();
            }

            final DebounceTask timeoutTask = new DebounceTask(t, idx, this);
            // The new task is scheduled only if it was stored in the slot; the worker's handle is
            // then placed in the task.
            if (DisposableRefs.replace(this.timer, timeoutTask)) {
                DisposableRefs.replace(timeoutTask, this.worker.schedule(timeoutTask, this.timeoutDuration, this.timeUnit));
            }
        }
    }

    @Override
    public final void request(long n) {
        if (SubscriptionChecks.validateRequest(n)) {
            RequestMath.addRequested(this, n);
        }
    }
}
