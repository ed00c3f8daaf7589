/*
 * Adds a timeout to an upstream Flowable, optionally switching to a fallback Publisher. Each
 * subscription gets its own scheduler worker and a subscriber wrapper, which is chosen by whether
 * fallback is null. Both branches then run the same steps in the same order.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import org.reactivestreams.Publisher;

public final class TimeoutPublisher extends UpstreamFlowable {
    public final Publisher fallback;
    public final Scheduler scheduler;
    public final long timeout;
    public final TimeUnit unit;

    public TimeoutPublisher(Flowable source, long timeout, TimeUnit unit, Scheduler scheduler, Publisher fallback) {
        super(source);
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
        this.fallback = fallback;
    }

    @Override
    public final void subscribeActual(Subscriber subscriber) {
        Publisher fallback = this.fallback;
        Flowable source = this.source;
        Scheduler scheduler = this.scheduler;
        if (fallback == null) {
            TimeUnit unit = this.unit;
            SchedulerWorker worker = scheduler.createWorker();
            long timeout = this.timeout;
            TimeoutSubscriber timeoutSubscriber = new TimeoutSubscriber(subscriber, timeout, unit, worker);
            // Reactive Streams requires onSubscribe before any other signal, so the wrapper
            // reaches the downstream before the timer or the source can signal.
            subscriber.onSubscribe(timeoutSubscriber);
            RequestRunnable request = new RequestRunnable(0L, (TimeCallback) timeoutSubscriber);
            long timeout1 = timeoutSubscriber.timeout;
            TimeUnit unit1 = timeoutSubscriber.unit;
            // The first timeout task gets index 0 and is scheduled before the source is
            // subscribed, so the timeout counts from subscription even if the source never emits.
            Callback callback = timeoutSubscriber.worker.schedule(request, timeout1, unit1);
            SequentialDisposable timer = timeoutSubscriber.timer;
            // getClass only fails fast on a null timer; replace then installs the scheduled task
            // in it.
            timer.getClass();
            DisposableHelper.replace(timer, callback);
            source.subscribe(timeoutSubscriber);
            return;
        }
        SchedulerWorker worker = scheduler.createWorker();
        Publisher fallback1 = fallback;
        long timeout = this.timeout;
        TimeUnit unit = this.unit;
        TimeoutFallbackSubscriber fallbackSubscriber = new TimeoutFallbackSubscriber(subscriber, timeout, unit, worker, fallback1);
        subscriber.onSubscribe(fallbackSubscriber);
        RequestRunnable request = new RequestRunnable(0L, (TimeCallback) fallbackSubscriber);
        long timeout1 = fallbackSubscriber.timeout;
        TimeUnit unit1 = fallbackSubscriber.unit;
        Callback callback = fallbackSubscriber.worker.schedule(request, timeout1, unit1);
        SequentialDisposable timer = fallbackSubscriber.timer;
        timer.getClass();
        DisposableHelper.replace(timer, callback);
        source.subscribe(fallbackSubscriber);
    }
}
