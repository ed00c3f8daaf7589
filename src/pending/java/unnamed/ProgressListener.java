/*
 * Listener with one required reset method. The other callbacks default to doing nothing and the
 * queries default to 0.
 */
package unnamed;

public interface ProgressListener {

    void reset();

    default int count() {
        return 0;
    }

    default void onStateChanged(ProgressState state) {
    }

    default long positionAt(int i) {
        return 0L;
    }

    default void onPositionChanged(int i, long j) {
    }
}
