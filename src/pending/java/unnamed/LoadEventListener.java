package unnamed;

import java.io.IOException;

/**
 * Lifecycle callbacks for a load task. onLoadStarted is optional to override.
 */
public interface LoadEventListener {

    void onLoadCanceled(ht5 task, long startTime, long duration);

    void onLoadCompleted(ht5 task, long startTime, long duration, boolean released);

    hy4 onLoadError(ht5 task, long startTime, long duration, IOException error, int errorCount);

    default void onLoadStarted(ht5 task, long startTime, long duration, int retryCount) {
    }
}
