/*
 * Holder for a non-null latest oy6 event, with value equality and a fixed direction of -1 in its
 * text form.
 */
package unnamed;

public final class InProgress extends o66 {
    public final oy6 latestEvent;

    public InProgress(oy6 latestEvent) {
        super();
        latestEvent.getClass();
        this.latestEvent = latestEvent;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o != null) {
                Class otherClass = o.getClass();
                // Requires the exact class, so a subclass instance never equals an InProgress.
                if (InProgress.class == otherClass) {
                    InProgress other = (InProgress) o;
                    if (c15.s(this.latestEvent, other.latestEvent)) {
                        return true;
                    }
                }
            }
        } else {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Example: an event whose hashCode is 100 gives 69.
        return this.latestEvent.hashCode() - 31;
    }


    public String toString() {
        return "InProgress(latestEvent=" + this.latestEvent + ", direction=" + -1 + ')';
    }
}
