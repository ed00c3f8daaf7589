/*
 * Wraps an OutputStream, counts the bytes written and hands the running total to the o07 metric
 * after each successful write. close() records the final count and the value from b.b() before
 * closing the wrapped stream. Any IOException from write, flush or close is passed to o61.v
 * together with the timer and metric, and is then rethrown unchanged.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class InstrHttpOutputStream extends OutputStream {
    /**
     * Bytes written so far, where -1 means nothing has been written; the writes treat -1 as 0
     * before adding. Example: a first write(int) turns -1 into 1, and a later 4-byte array write
     * makes it 5.
     */
    public long d = -1;
    public final OutputStream a;
    public final o07 c;
    public final oz9 b;

    public InstrHttpOutputStream(OutputStream a, o07 c, oz9 b) {
        this.a = a;
        this.c = c;
        this.b = b;
    }

    @Override
    public final void close() throws IOException {
        long j = this.d;
        o07 metric = this.c;
        // When nothing was written, no size is reported at close.
        if (j != -1) {
            metric.e(j);
        }
        long elapsed = this.b.b();
        v74 builder = metric.d;
        builder.h();
        // The elapsed value goes into the n07 message behind the metric's builder before the
        // wrapped stream closes, so it is recorded even if that close fails.
        n07.y((n07) builder.b, elapsed);
        try {
            this.a.close();
        } catch (IOException e) {
            // On failure, o61.v receives the timer and the metric, and the original exception
            // propagates.
            o61.v(this.b, metric, metric);
            throw e;
        }
    }

    @Override
    public final void flush() throws IOException {
        try {
            this.a.flush();
        } catch (IOException e) {
            o61.v(this.b, this.c, this.c);
            throw e;
        }
    }

    @Override
    public final void write(int i) throws IOException {
        o07 metric = this.c;
        try {
            this.a.write(i);
            // The count is updated only after the wrapped write succeeds, so a failed write leaves
            // it unchanged.
            long j = (this.d == -1 ? 0 : this.d) + 1;
            this.d = j;
            metric.e(j);
        } catch (IOException e) {
            o61.v(this.b, metric, metric);
            throw e;
        }
    }

    @Override
    public final void write(byte[] bArr) throws IOException {
        o07 metric = this.c;
        try {
            this.a.write(bArr);
            long length = (this.d == -1 ? 0 : this.d) + ((long) bArr.length);
            this.d = length;
            metric.e(length);
        } catch (IOException e) {
            o61.v(this.b, metric, metric);
            throw e;
        }
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) throws IOException {
        o07 metric = this.c;
        try {
            this.a.write(bArr, i, i2);
            // Adds i2, the length requested from the array, not the array's full length.
            long j = (this.d == -1 ? 0 : this.d) + ((long) i2);
            this.d = j;
            metric.e(j);
        } catch (IOException e) {
            o61.v(this.b, metric, metric);
            throw e;
        }
    }
}
