/*
 * Closable wrapper around a source. Closing it closes the source, and equality, hashing and the
 * string form all follow that source.
 */
package unnamed;

import java.io.IOException;

public final class SourceResponseBody implements AutoCloseable {

    public final ClosableSource source;

    public SourceResponseBody(ClosableSource closableSource) {
        source = closableSource;
    }

    /**
     * Any IOException thrown by the source passes straight to the caller.
     */
    public final void close() throws IOException {
        source.close();
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof SourceResponseBody)) {
            return false;
        }
        return source.equals(((SourceResponseBody) obj).source);
    }

    public final int hashCode() {
        return source.hashCode();
    }

    public final String toString() {
        return "SourceResponseBody(source=" + source + ')';
    }
}
