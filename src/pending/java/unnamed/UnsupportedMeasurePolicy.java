/*
 * Abstract base whose four measurement methods a, c, d and e each throw IllegalStateException
 * carrying the stored message. A subclass must supply the rest of h76. A null message makes
 * toString throw NullPointerException instead of the intended exception.
 */
package unnamed;

import java.util.List;

public abstract class UnsupportedMeasurePolicy implements h76 {
    public final String message;

    public UnsupportedMeasurePolicy(String message) {
        this.message = message;
    }

    @Override
    public final int a(final u05 measureScope, final List list, int size) {
        throw new IllegalStateException(message.toString());
    }

    @Override
    public final int c(final u05 measureScope, final List list, int size) {
        throw new IllegalStateException(message.toString());
    }

    @Override
    public final int d(final u05 measureScope, final List list, int size) {
        throw new IllegalStateException(message.toString());
    }

    @Override
    public final int e(final u05 measureScope, final List list, int size) {
        throw new IllegalStateException(message.toString());
    }
}
