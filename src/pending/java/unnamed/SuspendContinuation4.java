/*
 * Continuation object that keeps the result and resume state for ApiClient.issueToken and calls it
 * again when resumed.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation4 extends ContinuationImpl {
   public Object result;
   public final ApiClient owner;
   public int label;
   public ApiClient state;
   public VersionNumber dispatcher;
   public RequestScope scope;
   public Coroutine source;

   public SuspendContinuation4(ApiClient owner1, ContinuationImpl completion) {
      super(completion);
      this.owner = owner1;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks the repeated issueToken call as a resumption, so its
      // inputs come from this continuation rather than the null arguments.
      this.label |= Integer.MIN_VALUE;
      return this.owner.issueToken(null, null, null, this);
   }
}
