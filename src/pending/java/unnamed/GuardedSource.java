/*
 * Forwards reads and closes to a wrapped source, with behaviour picked by which constructor ran.
 * In mode 0 (dd9 alone), any exception from a read is kept in delegate2. In mode 1 (dd9 with an
 * HttpResponseBody), close first closes the body's source. In mode 2 (ResponseBodyWrapper), an
 * IOException from a read is stored in the wrapper's exception field. Every failure is rethrown as
 * the original throwable through rethrow.
 */
package unnamed;

import java.io.IOException;

public final class GuardedSource extends ForwardingSource {
    public Object delegate2;
    /**
     * Fixed by the constructor: 0, 1 or 2; it selects the branch in both close and z.
     */
    public final int mode;

    public GuardedSource(ResponseBodyWrapper body, iw0 source) {
        super(source);
        this.mode = 2;
        this.delegate2 = body;
    }

    public GuardedSource(dd9 source) {
        super(source);
        this.mode = 0;
    }

    public GuardedSource(dd9 source, HttpResponseBody body) {
        super(source);
        this.mode = 1;
        this.delegate2 = body;
    }

    @Override
    public void close() {
        switch(this.mode) {
            case 0: {
                super.close();
                return;
            }
            case 1: {
                ((HttpResponseBody)this.delegate2).source.close();
                super.close();
                return;
            }
            default: {
                super.close();
            }
        }
    }

    @Override
    public long z(MediaMetadata2 sink, long byteCount) {
        try {
            switch(this.mode) {
                case 2: {
                    try {
                        // Lets the IOException catch compile when the superclass declares no checked exceptions
                        if(false) {
                            throw ((IOException)null);
                        }

                        return super.z(sink, byteCount);
                    }
                    catch(IOException e) {
                        ((ResponseBodyWrapper)this.delegate2).exception = e;
                        throw e;
                    }
                }
                case 0: {
                    try {
                        return super.z(sink, byteCount);
                    }
                    catch(Exception e) {
                        // In mode 0, delegate2 starts null and holds the most recent read
                        // exception.
                        this.delegate2 = e;
                        throw e;
                    }
                }
                default: {
                    return super.z(sink, byteCount);
                }
            }
        }
        catch(Throwable thrown) {
            // Any throwable, including a checked IOException, leaves with its original type.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown as-is.
        throw (T) thrown;
    }
}
