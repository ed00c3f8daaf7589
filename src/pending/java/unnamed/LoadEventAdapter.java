/*
 * Load callback that routes events by kind to its owner. Kind 0 treats the owner as a
 * StreamingSource and the task as a ResultLoadable; any other kind treats the owner as a
 * BulkOrderState whose mediaSource is a StreamingSource. Only kind 0 acts on onLoadCompleted. Both
 * branches of onLoadError pass the error to handleError and return DONT_RETRY.
 */
package unnamed;

import java.io.IOException;
import java.util.ConcurrentModificationException;

/*
 * ロードのイベントリスナーアダプタ。
 */
public final class LoadEventAdapter implements LoadEventListener {
    public final int kind;
    public final Object owner;

    public LoadEventAdapter(int kind, Object details) {
        this.kind = kind;
        this.owner = details;
    }

    private final void ignoreEvent(LoadTask eventEntity, long startTimestamp, long statsTimestamp, boolean watchStatus) {}

    @Override
    public final void onLoadCompleted(LoadTask eventEntity, long startTimestamp, long statsTimestamp, boolean watchStatus) {
        // Any kind other than 0 ignores completion.
        switch (this.kind) {
            case 0:
                ResultLoadable mediaLoadEvent = (ResultLoadable) eventEntity;
                ((StreamingSource) this.owner).onLoadFinished(mediaLoadEvent, startTimestamp, statsTimestamp);
                return;

            default:
                return;
        }
    }

    @Override
    public final void onLoadCanceled(LoadTask eventEntity, long startTimestamp, long statsTimestamp) {
        switch (this.kind) {
            case 0: {
                ResultLoadable mediaLoadEvent = (ResultLoadable) eventEntity;
                StreamingSource diffWatchEvent = (StreamingSource) this.owner;
                // Kind 0 handles a cancelled load like a finished one. It builds LoadInfo from the
                // data source's last URI, headers and byte count, reports loadCompleted, and then
                // derives the clock offset, so result must be a non-null Long. For example, a
                // result of 5000 with startTimestamp 4200 gives clockOffsetMs 800.
                // processManifest(true) runs only after the offset is set.
                LoadInfo loadEventInfo = new LoadInfo(mediaLoadEvent.spec, mediaLoadEvent.dataSource.lastUri, mediaLoadEvent.dataSource.headers, startTimestamp, statsTimestamp, mediaLoadEvent.dataSource.bytesLoaded);
                diffWatchEvent.errorPolicy.getClass();
                diffWatchEvent.eventDispatcher.loadCompleted(loadEventInfo, mediaLoadEvent.dataType, -1, (Object) null, 0, (Object) null, -9223372036854775807L, -9223372036854775807L);
                diffWatchEvent.clockOffsetMs = ((Long) mediaLoadEvent.result) - startTimestamp;
                diffWatchEvent.processManifest(true);
                return;
            }

            default: {
                BulkOrderState self = (BulkOrderState) this.owner;
                boolean ready;
                // isReady is read under loadingLock, and the lock is released before the value is
                // acted on.
                synchronized (ComposeUiHelpers2.loadingLock) {
                    ready = ComposeUiHelpers2.isReady;
                }

                // When not ready, the order is not completed; instead the source receives an
                // IOException that wraps a ConcurrentModificationException.
                if (!ready) {
                    ConcurrentModificationException cme = new ConcurrentModificationException();
                    IOException ioExc = new IOException(cme);
                    StreamingSource diffWatchEvent = (StreamingSource) self.mediaSource;
                    diffWatchEvent.handleError(ioExc);
                    return;
                }

                self.complete();
                return;
            }
        }
    }

    @Override
    public final LoadErrorAction onLoadError(LoadTask eventEntity, long startTimestamp, long statsTimestamp, IOException error, int something) {
        StreamingSource diffWatchEvent;
        switch (this.kind) {
            case 0:
                ResultLoadable mediaLoadEvent = (ResultLoadable) eventEntity;
                diffWatchEvent = (StreamingSource) this.owner;
                MediaEventDispatcher analyticsProcessor = diffWatchEvent.eventDispatcher;
                // Kind 0 reports the error with the same LoadInfo fields as on cancel before
                // passing it to handleError.
                LoadInfo loadEventInfo = new LoadInfo(mediaLoadEvent.spec, mediaLoadEvent.dataSource.lastUri, mediaLoadEvent.dataSource.headers, startTimestamp, statsTimestamp, mediaLoadEvent.dataSource.bytesLoaded);
                analyticsProcessor.loadError(loadEventInfo, mediaLoadEvent.dataType, error, true);
                diffWatchEvent.errorPolicy.getClass();
                diffWatchEvent.handleError(error);
                return BackendDependencies.DONT_RETRY;

            // Other kinds skip event reporting and only forward the error to the order's media
            // source.
            default:
                ((StreamingSource) ((BulkOrderState) this.owner).mediaSource).handleError(error);
                return BackendDependencies.DONT_RETRY;
        }
    }
}
