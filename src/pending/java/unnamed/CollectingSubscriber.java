/*
 * Gathers every item into the collection held in the inherited value field and, on completion,
 * emits that collection to the downstream subscriber. On subscribe it requests an unbounded number
 * of items. An error clears the collection and then forwards the error.
 */
package unnamed;

import java.util.Collection;

public final class CollectingSubscriber extends SingleEmitterSubscription implements Cancellable2, Subscription {
    public Subscription upstream;

    public CollectingSubscriber(Subscriber subscriber) {
        super(subscriber);
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        // Only when validate accepts the subscription is it stored, announced downstream and asked
        // for Long.MAX_VALUE items, meaning no limit.
        if (SubscriptionHelper.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            this.downstream.onSubscribe(this);
            subscription.request(Long.MAX_VALUE);
        }

    }

    @Override
    public void cancel() {
        super.cancel();
        this.upstream.cancel();
    }

    @Override
    public void onComplete() {
        this.emit(this.value);
    }

    @Override
    public void onError(Throwable error) {
        this.value = null;
        this.downstream.onError(error);
    }

    @Override
    public void onNext(Object item) {
        Collection collection = (Collection)this.value;
        // Once an error has set value to null, any later items are dropped by this check.
        if (collection != null) {
            collection.add(item);
        }

    }
}
