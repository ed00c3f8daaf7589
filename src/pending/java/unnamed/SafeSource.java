/*
 * Wraps a dd9 source so that its end, a read failure or an early close triggers a notification.
 * The shared closed flag keeps these to at most once: a failed read or an unfinished close calls
 * timeoutHandler.a, and end of input calls bufferHolder.close. Each successful read also hands the
 * just-read range of the sink to bufferHolder and then calls its a.
 */
package unnamed;

import java.io.IOException;
import java.util.TimeZone;

public final class SafeSource implements dd9 {
    public final iw0 source;
    public final CardHost timeoutHandler;
    public boolean closed;
    public final l78 bufferHolder;

    public SafeSource(iw0 source, CardHost timeoutListener, l78 bufferHolder) {
        this.source = source;
        this.timeoutHandler = timeoutListener;
        this.bufferHolder = bufferHolder;
    }

    @Override  // unnamed.dd9
    public final long z(wv0 sink, long byteCount) {
        try {
            long read;
            try {
                // lets the IOException of the undeclaring call below be caught
                if(false) {
                    throw (IOException) null;
                }
                read = this.source.z(sink, byteCount);
            }
            catch(IOException e) {
                // Marks closed before rethrowing, so a later close does not notify the handler a
                // second time.
                if(!this.closed) {
                    this.closed = true;
                    this.timeoutHandler.a();
                }

                throw e;
            }

            l78 bufferHolder = this.bufferHolder;
            if(read == -1) {
                if(!this.closed) {
                    this.closed = true;
                    bufferHolder.close();
                }
                return -1;
            }

            long size = sink.b_2;
            // The range starts at sink.b_2 minus read; e.g. b_2 of 100 after a 30-byte read gives
            // offset 70 and length 30.
            sink.f(bufferHolder.b, size - read, read);
            bufferHolder.a();
            return read;
        }
        catch(Throwable thrown) {
            // Rethrows the original throwable unwrapped, so callers see the IOException itself.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows a checked exception from a method that does not declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override  // unnamed.dd9
    public final kz9 d() {
        return this.source.d();
    }

    @Override  // unnamed.dd9
    public final void close() throws IOException {
        if(!this.closed) {
            TimeZone defaultTimeZone = l2b.a;
            boolean discarded;
            try {
                // lets the IOException of the undeclaring call below be caught
                if(false) {
                    throw (IOException) null;
                }
                discarded = l2b.g(this, 100);
            }
            catch(IOException ioException) {
                discarded = false;
            }
            
            if(!discarded) {
                this.closed = true;
                this.timeoutHandler.a();
            }
        }

        this.source.close();
    }
}
