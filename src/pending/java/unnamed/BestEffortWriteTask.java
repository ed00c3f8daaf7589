/*
 * Wraps a registration call as a task that reports each outcome to one CompletionSource. The
 * constructor rejects methods marked to auto-resolve missing features. doExecute runs the call
 * against the request's client: RemoteException becomes a failed status, RuntimeException fails
 * the source, and DeadObjectException is rethrown to the caller. registerListener records the
 * source in the factory's map before attaching a listener to its task.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.Map;

public final class BestEffortWriteTask extends BaseTask {
    public final FailureCallback callback;
    public final CompletionSource taskCompletionSource;
    public final RegistrationMethods registrationMethods;

    public BestEffortWriteTask(RegistrationMethods registrationMethods, CompletionSource taskCompletionSource, FailureCallback callback) {
        super(2);
        this.taskCompletionSource = taskCompletionSource;
        this.registrationMethods = registrationMethods;
        this.callback = callback;
        // A set autoResolve throws here, and the throw null only marks the branch as ending.
        if (registrationMethods.autoResolve) {
            CoroutineErrors.fail("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
            throw null;
        }
    }

    @Override
    public final Feature[] getFeatures(ApiRequest apiRequest) {
        return (Feature[]) this.registrationMethods.features;
    }

    @Override
    public final boolean shouldAutoResolveMissingFeatures(ApiRequest apiRequest) {
        return this.registrationMethods.autoResolve;
    }

    @Override
    public final void setFailedResult(Status status) {
        // Fails early with NullPointerException when callback is null.
        this.callback.getClass();
        // A status whose c is set becomes a StatusException; otherwise a plain StatusResult is
        // used.
        StatusResult failure = status.c != null ? new StatusException(status) : new StatusResult(status);
        CompletionSource taskCompletionSource = this.taskCompletionSource;
        taskCompletionSource.fail(failure);
    }

    @Override
    public final void setFailedException(Exception exc) {
        this.taskCompletionSource.fail(exc);
    }

    @Override
    public final void registerListener(Factory factory, boolean z) {
        ((Map) factory.completionSources).put(this.taskCompletionSource, Boolean.valueOf(z));
        this.taskCompletionSource.task.register(new TaskCompletionListener(factory, this.taskCompletionSource));
    }

    @Override
    public final void doExecute(ApiRequest apiRequest) {
        try {
            CompletionSource completionSource = this.taskCompletionSource;
            try {
                // Lets the compiler accept the catch clauses for the remote exceptions below.
                if (false) {
                    throw (DeadObjectException) null;
                }
                this.registrationMethods.execute(apiRequest.client, completionSource);
            } catch (DeadObjectException e) {
                throw e;
            } catch (RemoteException e2) {
                // Other remote failures are turned into a Status and reported through
                // setFailedResult.
                setFailedResult(BaseTask.toStatus(e2));
            } catch (RuntimeException e3) {
                completionSource.fail(e3);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
