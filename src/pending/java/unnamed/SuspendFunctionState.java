/*
 * Holds the saved state of one suspending call to OnResumedDispatcher.run: the resumed result, the
 * resume label, and the session, dismissed flag and owner kept across suspension points.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendFunctionState extends ContinuationImpl {
   public Object result;
   public int label;
   public cm8 session;
   public boolean dismissed;
   public nka owner;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks that the call is being resumed
      this.label |= 0x80000000;
      // Re-enters run with null and false arguments, passing this state as the continuation.
      return OnResumedDispatcher.run(null, false, null, this);
   }

   public SuspendFunctionState(nx1 completion) {
      super(completion);
   }
}
