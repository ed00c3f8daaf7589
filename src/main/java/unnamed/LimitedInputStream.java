/*
 * Caps how many bytes can be taken from a ByteArrayInputStream: once limit reaches zero, both read
 * methods report end of stream (-1). Each read and skip subtracts what the wrapped stream actually
 * consumed, so limit tracks the bytes still allowed.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;

public final class LimitedInputStream extends FilterInputStream {

    public int limit;

    public LimitedInputStream(ByteArrayInputStream inputStream, int limit) {
        super(inputStream);
        this.limit = limit;
    }

    @Override
    public final int available() throws IOException {
        // Never reports more bytes than the remaining limit, even when the wrapped stream holds
        // more.
        return Math.min(super.available(), this.limit);
    }

    @Override
    public final int read(byte[] buffer, int offset, int count) throws IOException {
        if (this.limit <= 0) {
            return -1;
        } else {
            // The request is capped at the remaining limit; e.g. limit 5 and count 8 asks for at
            // most 5, and limit then drops by the number actually returned, not by the number
            // requested.
            int result = super.read(buffer, offset, Math.min(count, this.limit));
            if (result >= 0) {
                this.limit -= result;
            }
            return result;
        }
    }

    @Override
    public final long skip(long count) throws IOException {
        long skipped = super.skip(Math.min(count, (long) this.limit));
        if (skipped >= 0L) {
            this.limit = (int) (this.limit - skipped);
        }
        return skipped;
    }

    @Override
    public final int read() throws IOException {
        int result;
        if (this.limit <= 0) {
            result = -1;
        } else {
            result = super.read();
            if (result >= 0) {
                this.limit--;
            }
        }
        return result;
    }
}
