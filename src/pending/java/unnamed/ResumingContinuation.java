/*
 * Resumes SessionSettingsFetcher.fetchSettings after a suspension. invokeSuspend keeps the resumed
 * value in resumeValue, flags state, and calls fetchSettings again with this continuation so it
 * picks up where it stopped.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumingContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public ms6 context;
    public Object resumeValue;
    public final SessionSettingsFetcher owner;

    public ResumingContinuation(SessionSettingsFetcher sessionSettingsFetcher, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = sessionSettingsFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        // Sign bit marks that the suspend function is being resumed
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchSettings(this);
    }
}
