/*
 * Factory for sessions bound to a looper thread. Implementers must supply create, attach and
 * getCapabilities; the other methods default to no-ops or PreparedHandle.EMPTY.
 */
package unnamed;

import android.os.Looper;

public interface ThreadBoundFactory {
    public static final NoOpThreadBoundFactory DEFAULT = new NoOpThreadBoundFactory();

    default PreparedHandle createDefault(SessionEvents events, TrackFormat format) {
        return PreparedHandle.EMPTY;
    }

    default void prepare() {
    }

    default void release() {
    }

    BoundSession create(SessionEvents events, TrackFormat format);

    void attach(Looper looper, OwnerId ownerId);

    int getCapabilities(TrackFormat format);
}
