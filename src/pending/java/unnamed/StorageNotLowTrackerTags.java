/*
 * Holds the log tag that kx5.k builds from the name StorageNotLowTracker.
 */
package unnamed;

public abstract class StorageNotLowTrackerTags {
    public static final String TAG = kx5.k("StorageNotLowTracker");
}
