/*
 * Wraps an upstream source so that each subscription wraps the caller's subscriber in a new
 * FlatMapSubscriber, handing it the b, c, d and capacity values fixed at construction.
 */
package unnamed;

public final class FlowableConcatMapEager extends UpstreamFlowable {
   public final g54 b;
   public final int c;
   public final int d;
   public final int C;

   public FlowableConcatMapEager(
      nk3 source,
      g54 b,
      int c,
      int d,
      int capacity
   ) {
      super(source);
      this.b = b;
      this.c = c;
      this.d = d;
      this.C = capacity;
   }

   @Override
   public final void subscribeActual(nl9 subscriber) {
      this.upstream.subscribe(new FlatMapSubscriber(subscriber, this.b, this.c, this.d, this.C));
   }
}
