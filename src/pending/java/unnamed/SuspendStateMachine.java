/*
 * Continuation for a suspend call on owner: on resumption it stores the result, sets the top bit
 * of label, and re-enters owner.execute with itself as the continuation and null as the first
 * argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine extends ContinuationImpl {
   public Object result;
   public int label;
   public final SuspendFunctionOwner owner;

   public SuspendStateMachine(SuspendFunctionOwner var1, Continuation var2) {
      super(var2);
      this.owner = var1;
   }

   @Override
   public final Object invokeSuspend(Object var1) {
      this.result = var1;
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(null, this);
   }
}
