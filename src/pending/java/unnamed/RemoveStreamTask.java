/*
 * Runs one stream clean-up step on a connection, chosen by kind. Kind 1 only drops the stream's
 * pending push request. Every other kind first sends a reset with CANCEL on the writer and then
 * drops it. The first constructor always picks kind 2 and discards its list and flag; the second
 * takes kind from the caller and discards extra.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class RemoveStreamTask implements ResultSupplier {
    public final int kind;
    public final StreamConnection connection;
    public final int streamId;

    public RemoveStreamTask(StreamConnection connection, int streamId, List list, boolean flag) {
        kind = 2;
        this.connection = connection;
        this.streamId = streamId;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                {
                    try {
                        // makes the IOException handler legal for the writer call below
                        if (false) {
                            throw (IOException) null;
                        }
                        this.connection.writer.resetStream(this.streamId, StreamErrorCode.CANCEL);
                        // pushRequests is changed only while holding the connection's monitor. If
                        // resetStream throws IOException, this removal is skipped and the
                        // exception is dropped.
                        synchronized (this.connection) {
                            this.connection.pushRequests.remove(this.streamId);
                        }
                    } catch (IOException e) {
                    }
                    return UnitResult.INSTANCE;
                }
            case 1:
                {
                    synchronized (this.connection) {
                        this.connection.pushRequests.remove(this.streamId);
                    }
                    return UnitResult.INSTANCE;
                }
            // Same steps as kind 0; reached by kind 2 and by any other unmatched value.
            default:
                {
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        this.connection.writer.resetStream(this.streamId, StreamErrorCode.CANCEL);
                        synchronized (this.connection) {
                            this.connection.pushRequests.remove(this.streamId);
                        }
                    } catch (IOException e) {
                    }
                    return UnitResult.INSTANCE;
                }
        }
    }

    public RemoveStreamTask(StreamConnection connection, int streamId, Object extra, int kind) {
        this.kind = kind;
        this.connection = connection;
        this.streamId = streamId;
    }
}
