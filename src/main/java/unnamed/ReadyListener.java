/*
 * Single-method callback that takes no arguments and returns nothing when invoked.
 */
package unnamed;

public interface ReadyListener {

    void onReady();
}
