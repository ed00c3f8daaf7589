/*
 * Creates two shared zp values at class load from w75.p and w75.q; a null in either throws
 * NullPointerException.
 */
package unnamed;

import java.util.Objects;

public abstract class ConnectionProviders {
    public static final zp primaryProvider = new zp(Objects.requireNonNull(w75.p));
    public static final zp secondaryProvider = new zp(Objects.requireNonNull(w75.q));
}
