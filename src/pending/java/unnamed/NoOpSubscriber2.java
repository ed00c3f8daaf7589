/*
 * Singleton that meets many observer and cancellation interfaces with empty methods. It differs in
 * three places: it cancels any subscription it receives, runs any callback attached to it, and
 * forwards errors to RxJavaPlugins.onError.
 */
package unnamed;

public enum NoOpSubscriber2 implements Cancellable2, StreamObserver, MaybeListener, SingleListener, CompletionListener, Subscription, Callback {
    INSTANCE;

    @Override
    public final void cancel() {
    }

    @Override
    public final void execute() {
    }

    @Override
    public final void onAttach(Callback callback) {
        callback.execute();
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    @Override
    public final void onNext(Object value) {
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        subscription.cancel();
    }

    @Override
    public final void onSuccess(Object value) {
    }

    @Override
    public final void request(long count) {
    }
}
