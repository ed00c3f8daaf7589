/*
 * Completion handler whose resume behaviour is chosen by kind: 0 runs a Runner, 1 passes the error
 * to a function, and any other kind resumes a continuation with the job's final result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeHandler extends ResumeBase {
  public final int kind;
  public final Object target;

  public ResumeHandler(int kind, Object target) {
    super();
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final boolean isCancelled() {
    // Every kind reports not cancelled.
    switch(this.kind) {
      case 0:
        return false;
      case 1:
        return false;
      default:
        return false;
    }
  }

  @Override
  public final void resume(Throwable error) {
    switch(this.kind) {
      case 0:
        ((Runner) this.target).run();
        return;
      case 1:
        ((UnaryFunction) this.target).invoke(error);
        return;
      default:
        JobCore job = getJob();
        // The job's state is read directly. A ResultFailure resumes the continuation with its
        // exception as a failure; anything else is unboxed into a success value.
        Object result = JobCore.STATE.get(job);
        boolean failed = result instanceof ResultFailure;
        Continuation continuation = (Continuation) this.target;
        if (failed) {
          continuation.resumeWith(ResultHelpers.createFailure(((ResultFailure) result).exception));
        } else {
          continuation.resumeWith(JobStateHelpers.unboxState(result));
        }
    }
  }
}
