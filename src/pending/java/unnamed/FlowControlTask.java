/*
 * When run, the task sends the stored stream id and long value through the connection's U writer.
 * On IOException it closes the connection with PROTOCOL_ERROR as both codes, and after either path
 * it returns dea.a.
 */
package unnamed;

import java.io.IOException;

public final class FlowControlTask implements u44 {
    public final wm4 connection;
    public final int streamId;
    public final long increment;

    public FlowControlTask(wm4 http2Connection, int m, long l) {
        this.connection = http2Connection;
        this.streamId = m;
        this.increment = l;
    }

    @Override
    public final Object a() {
        wm4 http2Connection = this.connection;
        int m = this.streamId;
        long packedRange = this.increment;
        try {
            http2Connection.U.o(m, packedRange);
        } catch (IOException ex) {
            z43 error = z43.PROTOCOL_ERROR;
            http2Connection.a(error, error, ex);
        }
        return dea.a;
    }
}
