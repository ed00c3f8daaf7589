/*
 * Lifecycle callbacks for a load task, each given a start time and duration; only onLoadError
 * returns something, a LoadErrorAction, and onLoadStarted does nothing unless overridden.
 */
package unnamed;

import java.io.IOException;

public interface LoadEventListener {

    void onLoadCanceled(LoadTask task, long startTime, long duration);

    void onLoadCompleted(LoadTask task, long startTime, long duration, boolean released);

    LoadErrorAction onLoadError(LoadTask task, long startTime, long duration, IOException error, int errorCount);

    default void onLoadStarted(LoadTask task, long startTime, long duration, int retryCount) {
    }
}
