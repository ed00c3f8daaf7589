/*
 * Makes one upstream Flowable shareable among subscribers. connect keeps a ReplaySubscriber in the
 * cache reference, building a new one from the buffer factory when the reference is empty or its
 * subscriber is disposed. Only the first connect for a given subscriber subscribes it to the
 * source. Subscribers arriving through subscribeActual go to the ReplaySource, which createCached
 * builds over the same reference and factory. execute clears the reference, so the next connect
 * builds a fresh subscriber.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class CachedObservable extends ConnectableFlowable implements Callback {
    public static final LazyValueFactory IDENTITY = new LazyValueFactory(0);
    public final AtomicReference cache;
    public final Callable factory;
    public final ReplaySource replaySource;
    public final Flowable source;

    public CachedObservable(ReplaySource replaySource, Flowable flowable, AtomicReference atomicReference, Callable callable) {
        this.replaySource = replaySource;
        this.source = flowable;
        this.cache = atomicReference;
        this.factory = callable;
    }

    public static CachedObservable createCached(Flowable flowable, Callable callable) {
        AtomicReference atomicReference = new AtomicReference();
        return new CachedObservable(new ReplaySource(atomicReference, callable), flowable, atomicReference, callable);
    }

    /**
     * Returns an ordinary Flowable over a ReplaySource driven by function2, so there is no connect
     * step to call.
     */
    public static Flowable create(Function2 function2, Callable callable) {
        return Flowable.unsafeCreate(new ReplaySource(function2, callable));
    }

    @Override // unnamed.Callback
    public final void execute() {
        this.cache.lazySet(null);
    }

    @Override // unnamed.ConnectableFlowable
    public final void connect(Consumer consumer) {
        ReplaySubscriber subscriber;
        retry:
        while (true) {
            AtomicReference atomicReference = this.cache;
            subscriber = (ReplaySubscriber) atomicReference.get();
            if (subscriber != null && !subscriber.isDisposed()) {
                break;
            }
            ReplayBuffer buffer;
            try {
                // Factory failures pass through throwIfFatal and then wrapOrThrow, so connect
                // throws instead of installing a subscriber.
                buffer = (ReplayBuffer) this.factory.call();
            } catch (Throwable th) {
                InsetsConstants.throwIfFatal(th);
                throw ExceptionHelper.wrapOrThrow(th);
            }
            ReplaySubscriber fresh = new ReplaySubscriber(buffer);
            // Retry from the top if another caller replaced the current subscriber meanwhile.
            do {
                if (atomicReference.compareAndSet(subscriber, fresh)) {
                    subscriber = fresh;
                    break retry;
                }
            } while (atomicReference.get() == subscriber);
        }
        AtomicBoolean shouldConnect = subscriber.shouldConnect;
        // Only the caller that flips shouldConnect from false to true gets z = true and subscribes
        // upstream. Example: two concurrent connects on a fresh subscriber both call accept, but
        // only one subscribes it to the source.
        boolean z = !shouldConnect.get() && shouldConnect.compareAndSet(false, true);
        try {
            consumer.accept(subscriber);
        } catch (Throwable th2) {
            // If the consumer throws, the flag is reset so a later connect can attempt the
            // upstream subscription again.
            if (z) {
                shouldConnect.compareAndSet(true, false);
            }
            InsetsConstants.throwIfFatal(th2);
            throw ExceptionHelper.wrapOrThrow(th2);
        }
        if (z) {
            // Happens only after the consumer has received the subscriber.
            this.source.subscribe(subscriber);
        }
    }

    @Override
    public final void subscribeActual(Subscriber subscriber) {
        this.replaySource.subscribe(subscriber);
    }
}
