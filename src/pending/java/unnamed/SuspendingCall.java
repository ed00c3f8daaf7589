/*
 * Continuation that, on resumption, stores the result and calls ComicUiUtils.runWithRetryResult
 * again with itself.
 */
package unnamed;

public final class SuspendingCall extends rx1 {
   public Object result;
   public int label;

   public SuspendingCall(nx1 completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label and leaves the lower bits unchanged.
      this.label |= Integer.MIN_VALUE;
      return ComicUiUtils.runWithRetryResult(null, null, 0, this);
   }
}
