/*
 * Connects a subscriber to the wrapped source, taking shortcuts when that source is a Callable. A
 * Callable source is called once to get an inner source. A null inner completes at once, a
 * Callable inner is called again for one value emitted through SingleValueEmitter, and any other
 * inner is subscribed to directly. A source that is not Callable gets a BufferedConcatSubscriber
 * sized by bufferSize. On every shortcut path the subscriber gets onSubscribe before its terminal
 * signal.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ConcatCallableFlow extends FlowBase {
    public final int bufferSize;

    public ConcatCallableFlow(FlowSource flowSource, int i) {
        super(flowSource);
        // Floors the buffer at 8: a request of 2 becomes 8, and a request of 32 stays 32.
        this.bufferSize = Math.max(8, i);
    }

    @Override
    public final void subscribeActual(FlowSubscriber subscriber) {
        InertDisposable emptyDisposable = InertDisposable.INSTANCE;
        FlowSource source = this.source;
        if (source instanceof Callable) {
            FlowSource inner;
            try {
                Object call = ((Callable) source).call();
                inner = call != null ? (FlowSource) call : null;
            } catch (Throwable error) {
                InsetsConstants.throwIfFatal(error);
                // onSubscribe with the inert disposable comes before onError, so the error path
                // still keeps the subscribe-then-signal order.
                subscriber.onSubscribe(emptyDisposable);
                subscriber.onError(error);
                return;
            }
            if (inner != null) {
                if (inner instanceof Callable) {
                    Object value;
                    try {
                        value = ((Callable) inner).call();
                    } catch (Throwable error) {
                        InsetsConstants.throwIfFatal(error);
                        subscriber.onSubscribe(emptyDisposable);
                        subscriber.onError(error);
                        return;
                    }
                    if (value == null) {
                        subscriber.onSubscribe(emptyDisposable);
                        subscriber.onComplete();
                        return;
                    } else {
                        SingleValueEmitter emitter = new SingleValueEmitter(subscriber, value);
                        subscriber.onSubscribe(emitter);
                        emitter.run();
                        return;
                    }
                }
                inner.subscribe(subscriber);
                return;
            }
            subscriber.onSubscribe(emptyDisposable);
            subscriber.onComplete();
            return;
        }
        source.subscribe(new BufferedConcatSubscriber(subscriber, this.bufferSize));
    }
}
