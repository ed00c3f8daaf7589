/*
 * A lifecycle listener that completes a pending continuation once: on ON_START it removes itself,
 * runs block.get2 and resumes with Unit or a Failure2 wrapping whatever the block threw; on
 * ON_DESTROY it removes itself and resumes with a Failure2 around a LifecycleDestroyedException.
 * Other events are ignored, so the continuation stays pending until one of these two arrives.
 */
package unnamed;

public final class StartResumeObserver implements LifecycleEventListener {

    public final LifecycleHost lifecycle;

    public final PendingContinuation continuation;

    public final TypeArgumentResolver block;

    public StartResumeObserver(LifecycleHost lifecycle, PendingContinuation continuation, TypeArgumentResolver block) {
        this.lifecycle = lifecycle;
        this.continuation = continuation;
        this.block = block;
    }

    @Override
    public final void onStateChanged(LifecycleSource source, LifecycleEvent event) {
        Object outcome;

        LifecycleEvent startEvent = LifecycleEvent.ON_START;

        LifecycleHost lifecycle = this.lifecycle;
        PendingContinuation continuation = this.continuation;

        if (event == startEvent) {
            // Removing the listener before running the block keeps a later event from resuming the
            // continuation a second time.
            lifecycle.removeObserver(this);

            TypeArgumentResolver block = this.block;

            // Catching Throwable turns any failure of the block into a failed result instead of
            // letting it escape the lifecycle callback.
            try {
                block.get2();

                outcome = Unit.INSTANCE;
            } catch (Throwable e) {
                outcome = new Failure2(e);
            }

            continuation.resumeWith(outcome);
        }
        else if (event == LifecycleEvent.ON_DESTROY) {
            lifecycle.removeObserver(this);

            LifecycleDestroyedException error = new LifecycleDestroyedException(null, 0);

            outcome = new Failure2(error);

            continuation.resumeWith(outcome);
        }
    }

}
