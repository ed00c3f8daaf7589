/*
 * Wraps another oo8 and shifts its timeline by b. Positions passed in have b subtracted, and
 * buffers read back have b added to E.
 */
package unnamed;

public final class TimeOffsetSampleStream implements oo8 {
    public final oo8 a;
    public final long b;

    public TimeOffsetSampleStream(oo8 a, long b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final boolean a() {
        return this.a.a();
    }

    @Override
    public final void b() {
        this.a.b();
    }

    @Override
    public final int l(long j) {
        // Example: with b = 1000, l(5000) asks the wrapped stream for 4000.
        return this.a.l(j - this.b);
    }

    @Override
    public final int m(cp3 holder, rc2 buffer, int i) {
        int result = this.a.m(holder, buffer, i);
        // E is shifted only when m returns -4; any other result leaves the buffer untouched.
        if (result == -4) {
            buffer.E += this.b;
        }
        return result;
    }
}
