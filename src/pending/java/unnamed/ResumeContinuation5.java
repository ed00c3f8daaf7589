/*
 * Serves as the continuation for a suspending call made through the given owner. When resumed, it
 * stores the result and calls the owner's execute again with itself, so the state machine
 * continues from label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation5 extends ContinuationImpl {
   public Object result;
   public int label;
   public final SuspendFunctionOwner block;

   public ResumeContinuation5(SuspendFunctionOwner block, Continuation completion) {
      super(completion);
      this.block = block;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks the call as a resumption.
      this.label |= Integer.MIN_VALUE;
      return this.block.execute(null, this);
   }
}
