/*
 * Runs one HTTP call on the current thread and reports the outcome to its callback. It fetches the
 * response and passes it to onResponse, or routes failures to onFailure. On every exit it hands
 * itself back to the client's dispatcher and restores the thread name. The callsPerHost counter
 * starts at zero and run never reads or changes it.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public final class AsyncCallTask implements Runnable
{
    public final HttpCall call;
    public final HttpCallback callback;
    public volatile AtomicInteger callsPerHost;

    public AsyncCallTask(final HttpCall call, final HttpCallback callback) {
        this.call = call;
        this.callback = callback;
        this.callsPerHost = new AtomicInteger(0);
    }

    @Override
    public final void run() {
        // The thread is renamed to "OkHttp " plus the redacted URL while the call runs. The outer
        // finally puts the old name back.
        final String name = this.call.request.url.redacted();
        final String s = "OkHttp ";
        final String string = s.concat(name);
        final HttpCall call = this.call;
        final Thread currentThread = Thread.currentThread();
        final String name2 = currentThread.getName();
        currentThread.setName(string);
        try {
            call.timeout.enter();
            int n = 0;
            try {
                try {
                    final ApiResponseInfo f = call.getResponse();
                    // n becomes 1 once a response exists, so any later exception is known to come
                    // from the callback, not from fetching.
                    n = 1;
                    this.callback.onResponse(call, f);
                }
                catch (IOException ex) {
                    // An IOException after the response means onResponse itself threw. It is
                    // logged at level 4 instead of being reported, so onFailure never follows
                    // onResponse.
                    if (n != 0) {
                        final LogPlatform platform = LogPlatform.INSTANCE;
                        LogPlatform.INSTANCE.log(4, "Callback failure for ".concat(HttpCall.toLoggableString(call)), ex);
                    }
                    else {
                        this.callback.onFailure(call, ex);
                    }
                }
                catch (Throwable t) {
                    // Any other Throwable cancels the call. The callback hears about it only if no
                    // response was delivered yet, as an IOException with the cause attached.
                    call.cancel();
                    if (n == 0) {
                        final IOException ex2 = new IOException("canceled due to " + t);
                        ex2.initCause(t);
                        this.callback.onFailure(call, ex2);
                    }
                    // An InterruptedException sets the thread's interrupt flag again and returns
                    // instead of being rethrown.
                    if (t instanceof InterruptedException) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                    throw t;
                }
            }
            finally {
                final Dispatcher dispatcher = call.client.dispatcher;
                dispatcher.getClass();
                // Because this sits in a finally, the call to Dispatcher.f0 with this task runs on
                // every path: success, failure, rethrow and early return.
                Dispatcher.f0(dispatcher, null, null, this, 3);
            }
        }
        finally {
            currentThread.setName(name2);
        }
    }
}
