/*
 * Suspending use case that collects the data flow of the BookPreferenceStore held as the
 * dependency's context.
 */
package unnamed;

public final class CoroutineUseCase
{
    public final AccountApiClient dependency;

    public CoroutineUseCase(final AccountApiClient dependency) {
        this.dependency = dependency;
    }

    /**
     * Returns COROUTINE_SUSPENDED when collection suspends and VoidResult.INSTANCE otherwise; the
     * cast requires dependency.context to be a BookPreferenceStore.
     */
    public Object execute(final SuspendLambda3 continuation) {
        Object result = FlowOps.collect(((BookPreferenceStore)this.dependency.context).data, new CollectorLambda(2, 12, null), continuation);
        final VoidResult done = VoidResult.INSTANCE;
        final SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        if (result != suspended) {
            result = done;
        }
        if (result != suspended) {
            result = done;
        }
        if (result == suspended) {
            return result;
        }
        return done;
    }
}
