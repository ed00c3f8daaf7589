/*
 * Callback contract for media loading: a load starting with its retry count, completing, being
 * canceled, or failing with an IOException and a canceled flag, plus downstream format changes and
 * upstream discards. Each call gets an int and a PagePosition.
 */
package unnamed;

import java.io.IOException;

public interface MediaLoadEventListener {
    void onDownstreamFormatChanged(int i, PagePosition mediaPeriodId, ze6 mediaLoadData);

    void onLoadCanceled(int i, PagePosition mediaPeriodId, dt5 loadEventInfo, ze6 mediaLoadData);

    void onLoadCompleted(int i, PagePosition mediaPeriodId, dt5 loadEventInfo, ze6 mediaLoadData);

    void onLoadError(int i, PagePosition mediaPeriodId, dt5 loadEventInfo, ze6 mediaLoadData, IOException error, boolean canceled);

    void onLoadStarted(int i, PagePosition mediaPeriodId, dt5 loadEventInfo, ze6 mediaLoadData, int retryCount);

    void onUpstreamDiscarded(int i, PagePosition mediaPeriodId, ze6 mediaLoadData);
}
