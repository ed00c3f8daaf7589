package unnamed;

public final class OwnerContinuation extends ContinuationImpl2 {

   public final AppDelegate owner;
   public int label;
   public Object result;

   public OwnerContinuation(AppDelegate job, ContinuationImpl2 completion) {
      this.owner = job;
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label before re-entering runSuspending with this continuation.
      this.label |= Integer.MIN_VALUE;
      return this.owner.runSuspending(false, false, null, this);
   }
}
