/*
 * Wraps another stream and passes every call through to it. available() reports a fixed count of
 * 1073741824 (2^30) until some read returns -1, and from then on it reports 0.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class RemainingCountInputStream extends InputStream {
    public final InputStream stream;
    /**
     * Public and mutable. This class sets it only in the constructor and, to 0, when a read
     * reports end of stream.
     */
    public int remaining;

    public RemainingCountInputStream(final InputStream stream) {
        this.stream = stream;
        this.remaining = 1073741824;
    }

    // Reports a large fixed count until the end of the stream has been reached.
    @Override
    public final int available() {
        return this.remaining;
    }

    @Override
    public final void close() throws IOException {
        this.stream.close();
    }

    @Override
    public final int read() throws IOException {
        int data = this.stream.read();
        if (data == -1) {
            this.remaining = 0;
        }
        return data;
    }

    @Override
    public final long skip(final long n) throws IOException {
        // Skipping past the end leaves the count unchanged; only a read that returns -1 sets it to
        // 0.
        return this.stream.skip(n);
    }

    @Override
    public final int read(final byte[] buffer) throws IOException {
        int data = this.stream.read(buffer);
        if (data == -1) {
            this.remaining = 0;
        }
        return data;
    }

    @Override
    public final int read(final byte[] buffer, final int byteOffset, final int byteCount) throws IOException {
        int data = this.stream.read(buffer, byteOffset, byteCount);
        if (data == -1) {
            this.remaining = 0;
        }
        return data;
    }
}
