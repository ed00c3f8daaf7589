/*
 * Reads compressed bytes from a buffered m78 source, inflates them with a java.util.zip Inflater
 * and appends the output to a wv0 sink in z. Input is handed to the inflater one head segment at a
 * time. pendingBytes tracks how much of that input the inflater still holds, so only the bytes it
 * has consumed are skipped from the source. close ends the inflater and then closes the source.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class InflaterSource implements dd9 {
    public final Inflater inflater;
    public final m78 source;
    public boolean closed;
    /**
     * Bytes of the head segment that were passed to setInput but have not yet been skipped from
     * the source.
     */
    public int pendingBytes;

    public InflaterSource(m78 bufferedSource, Inflater inflater) {
        this.source = bufferedSource;
        this.inflater = inflater;
    }

    @Override
    public final void close() {
        // Repeated calls return early, so end and source.close each run only once.
        if (this.closed) {
            return;
        }
        this.inflater.end();
        this.closed = true;
        this.source.close();
    }

    @Override
    public final kz9 d() {
        return this.source.a.d();
    }

    @Override
    public final long z(wv0 sink, long byteCount) {
        try {
            sink.getClass();
            while (byteCount >= 0) {
                m78 bufferedSource = this.source;
                Inflater inflater = this.inflater;
                if (!this.closed) {
                    long bytesInflated = 0;
                    if (byteCount != 0) {
                        try {
                            vu8 tail = sink.W(1);
                            // Caps output at the room left in the tail's 8192-byte array; with
                            // byteCount 100000 and tail.c 8000, at most 192 bytes are inflated.
                            int toRead = (int) Math.min(byteCount, 8192 - tail.c);
                            // New input is supplied only after the inflater has used up the
                            // previous input, so bytes it still holds are not fed twice.
                            if (inflater.needsInput() && !bufferedSource.s()) {
                                vu8 head = bufferedSource.b_2.a;
                                head.getClass();
                                int limit = head.c;
                                int pos = head.b;
                                int count = limit - pos;
                                this.pendingBytes = count;
                                inflater.setInput(head.a, pos, count);
                            }
                            int inflated = inflater.inflate(tail.a, tail.c, toRead);
                            int remaining = this.pendingBytes;
                            if (remaining != 0) {
                                // Example: 100 bytes were fed and getRemaining is 40, so 60 bytes
                                // are skipped from the source and pendingBytes becomes 40.
                                int consumed = remaining - inflater.getRemaining();
                                this.pendingBytes -= consumed;
                                bufferedSource.skip(consumed);
                            }
                            if (inflated > 0) {
                                tail.c += inflated;
                                long size = sink.b_2;
                                long inflatedCount = inflated;
                                sink.b_2 = size + inflatedCount;
                                bytesInflated = inflatedCount;
                            } else if (tail.b == tail.c) {
                                sink.a = tail.a();
                                ev8.a(tail);
                            }
                        } catch (DataFormatException e) {
                            throw new IOException(e);
                        }
                    }
                    if (bytesInflated > 0) {
                        return bytesInflated;
                    }
                    // Nothing was inflated, so a finished stream, or one that needs a preset
                    // dictionary, reports end of input.
                    if (inflater.finished() || inflater.needsDictionary()) {
                        return -1L;
                    }
                    if (bufferedSource.s()) {
                        throw new EOFException("source exhausted prematurely");
                    }
                } else {
                    CoroutineErrors.fail("closed");
                    return 0L;
                }
            }
            ErrorThrower.require(MiscUtils.concatLong("byteCount < 0: ", byteCount));
            return 0L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
