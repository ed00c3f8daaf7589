/*
 * Coroutine continuation that stores the resumed result and re-enters AppDelegate.runSuspending
 * with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {

   public final AppDelegate owner;
   public int label;
   public Object result;

   public OwnerContinuation(AppDelegate job, ContinuationImpl completion) {
      super(completion);
      this.owner = job;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label follows the coroutine convention for marking a resumed call,
      // as distinct from a first call.
      this.label |= Integer.MIN_VALUE;
      return this.owner.runSuspending(false, false, null, this);
   }
}
