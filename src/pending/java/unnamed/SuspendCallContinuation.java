/*
 * Continuation frame for a suspend call on SuspendOwner: on resumption it stores the result, sets
 * the sign bit of label, and re-enters SuspendOwner.execute passing null and this frame.
 */
package unnamed;

public final class SuspendCallContinuation extends BaseContinuationFrame {
   public CoroutineDelegate delegate;
   public Object result;
   public int label;
   public final SuspendOwner owner;

   public SuspendCallContinuation(SuspendOwner owner, BaseContinuationFrame completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      int label = this.label;
      // Or-ing in Integer.MIN_VALUE keeps the lower bits of the label intact, e.g. label 1 becomes
      // 0x80000001.
      this.label = label | Integer.MIN_VALUE;
      return SuspendOwner.execute(this.owner, null, this);
   }
}
