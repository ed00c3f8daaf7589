/*
 * Runs the delegate and always ends by throwing. A normal return becomes
 * UnreachableReturnException, and any throwable is rethrown as is.
 */
package unnamed;

public final class ThrowingTask extends ExecutableTask {

    public final TaskRunner delegate;

    public ThrowingTask(TaskRunner runnable) {
        this.delegate = runnable;
    }

    @Override
    public final void execute() {
        try {
            this.delegate.run();
            // Thrown inside the try, so it also passes through the catch and rethrow.
            throw new UnreachableReturnException();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
