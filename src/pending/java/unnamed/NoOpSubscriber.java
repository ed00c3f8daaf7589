/*
 * Singleton subscriber whose callbacks all ignore their arguments, so any signal sent to it,
 * errors included, is dropped.
 */
package unnamed;

public enum NoOpSubscriber implements Cancellable2 {
    INSTANCE;

    NoOpSubscriber() {

    }

    @Override
    public final void onSubscribe(Subscription s) {

    }

    @Override
    public final void onNext(Object o) {
    }

    @Override
    public final void onError(Throwable t) {
    }

    @Override
    public final void onComplete() {
    }
}
