/*
 * Holds navigation transition settings. The main constructor takes restoreState from bit 2 of
 * flags or else from the argument, and fixes launchSingleTop to true, launchMode to Inherit and
 * tag to an empty string. The int-only constructor unpacks flag bits instead. equals and hashCode
 * use the five fields other than tag.
 */
package unnamed;

public final class TransitionOptions {

    public final String tag;
    public final boolean launchSingleTop;
    public final SecureSetting launchMode;
    public final boolean restoreState;
    public final boolean animated;
    public final boolean saveState;

    public TransitionOptions(int flags, boolean restoreState, boolean animated, boolean saveState) {
        // Bit 2 forces restore on; when it is clear, as in 32 (binary 100000), the caller's
        // restoreState decides.
        boolean restore = (flags & 2) != 0 ? true : restoreState;
        this.launchSingleTop = true;
        this.restoreState = restore;
        this.launchMode = SecureSetting.Inherit;
        this.animated = animated;
        this.saveState = saveState;
        this.tag = "";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransitionOptions)) {
            return false;
        }
        TransitionOptions other = (TransitionOptions) obj;
        boolean launchSingleTop = other.launchSingleTop;
        if (this.launchSingleTop != launchSingleTop) {
            return false;
        }
        boolean restoreState = other.restoreState;
        if (this.restoreState != restoreState) {
            return false;
        }
        SecureSetting launchMode = other.launchMode;
        if (this.launchMode != launchMode) {
            return false;
        }
        boolean animated = other.animated;
        if (this.animated != animated) {
            return false;
        }
        boolean saveState = other.saveState;
        if (this.saveState != saveState) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int prime = 31;
        int hash = Boolean.hashCode(this.launchSingleTop);
        int restoreHash = HashUtil.combineBoolean(this.restoreState, hash * prime, prime);
        return Boolean.hashCode(this.saveState) + HashUtil.combineBoolean(this.animated, (this.launchMode.hashCode() + restoreHash) * prime, prime);
    }

    /**
     * Flags 6 gives restoreState and animated both true, and flags 0 gives both false. saveState
     * is always true, and bit 2 of the fixed 32 is clear, so restoreState comes only from the
     * argument.
     */
    public TransitionOptions(int flags) {
        this(32, (flags & 2) != 0, (flags & 4) != 0, true);
    }
}
