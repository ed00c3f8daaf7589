/*
 * Time-polled source; hasPending reports false unless an implementation overrides it.
 */
package unnamed;

public interface TimedSource {

    default boolean hasPending() {
        return false;
    }

    boolean isReady();

    eu8 poll(long time);

    long getTimestamp();
}
