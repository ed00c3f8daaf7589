/*
 * Flowable that combines two publishers. Subscribing creates one CombineCoordinator from the
 * buffer size and combiner, hands it to the downstream, then subscribes each source to its own
 * inner subscriber.
 */
package unnamed;

import org.reactivestreams.Publisher;

public final class CombinePublisher extends Flowable {
    public final Publisher source;
    public final Publisher other;
    public final CombineFunction combiner;
    public final int bufferSize;

    public CombinePublisher(
            Publisher publisher, Publisher selfPublisher, CombineFunction combineFunc, int bufferSize) {
        this.source = publisher;
        this.other = selfPublisher;
        this.combiner = combineFunc;
        this.bufferSize = bufferSize;
    }

    @Override
    public final void subscribeActual(DownstreamSubscriber downstream) {
        CombineCoordinator coordinator =
                new CombineCoordinator(downstream, this.bufferSize, this.combiner);
        // The downstream gets its subscription before either source is subscribed, so it can
        // request or cancel before any item arrives.
        downstream.onSubscribe(coordinator);
        this.source.subscribe(coordinator.firstInner);
        this.other.subscribe(coordinator.secondInner);
    }
}
