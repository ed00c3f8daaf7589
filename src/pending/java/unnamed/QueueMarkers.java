/*
 * Exposes two static Marker instances, each created once with the same argument 3, shared across
 * the package.
 */
package unnamed;

public abstract class QueueMarkers {
    public static final Marker REMOVED_TASK = new Marker("REMOVED_TASK", 3);
    public static final Marker CLOSED_EMPTY = new Marker("CLOSED_EMPTY", 3);
}
