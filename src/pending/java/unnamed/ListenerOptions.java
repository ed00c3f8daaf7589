/*
 * Holds two option flags and refuses to build any instance that is both removable and persistent.
 */
package unnamed;

public class ListenerOptions {

    public static final DefaultListenerOptions DEFAULT_OPTIONS;
    public final boolean isRemovable;
    public final boolean isPersistent;

    static {
        DEFAULT_OPTIONS = new DefaultListenerOptions(-1, false, false);
        new ListenerOptions(-1, true, false);
        new ListenerOptions(76, false, true);
        new ListenerOptions(64, false, true);
    }

    public ListenerOptions(int v, boolean removable, boolean persistent) {
        this.isRemovable = removable;
        this.isPersistent = persistent;
        // Both flags true fails the requirement, and throw null makes sure the constructor never
        // completes even if fail returns.
        if (removable && persistent) {
            CoroutineErrors.fail("Failed requirement.");
            throw null;
        }
    }
}
