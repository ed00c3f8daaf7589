/*
 * Holds a single session handle in an immutable field named delegate.
 */
package unnamed;

public final class SessionHolder {
    public final SessionHandle delegate;

    public SessionHolder(SessionHandle session) {
        this.delegate = session;
    }
}
