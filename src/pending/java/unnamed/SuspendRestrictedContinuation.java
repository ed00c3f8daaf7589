/*
 * Base continuation whose context is always t13.a. The constructor refuses a parent continuation
 * bound to any other context.
 */
package unnamed;

public abstract class SuspendRestrictedContinuation extends t90 {
    public SuspendRestrictedContinuation(Continuation continuation) {
        super(continuation);
        // A null continuation is allowed; otherwise its context is compared with t13.a by
        // reference, not with equals.
        if (continuation != null && continuation.getContext() != t13.a) {
            CoroutineErrors.i("Coroutines with restricted suspension must have EmptyCoroutineContext");
            throw null;
        }
    }

    @Override
    public final fz1 getContext() {
        return t13.a;
    }
}
