/*
 * Stores start and end = start + count, so start 3 with count 2 gives end 5. Each subscriber gets
 * an IntRangeSubscription, with 0 passed for a ConditionalSubscriber and 1 for any other.
 */
package unnamed;

public final class IntRangeSource extends Flowable {
    public final int end;
    public final int start;

    public IntRangeSource(int start, int count) {
        this.start = start;
        // A count that pushes the sum past Integer.MAX_VALUE wraps end to a negative value.
        this.end = start + count;
    }

    @Override
    public final void subscribeActual(Subscriber subscriber) {
        if (subscriber instanceof ConditionalSubscriber) {
            subscriber.onSubscribe(new IntRangeSubscription((ConditionalSubscriber) subscriber, this.start, this.end, 0));
        } else {
            subscriber.onSubscribe(new IntRangeSubscription(subscriber, this.start, this.end, 1));
        }
    }
}
