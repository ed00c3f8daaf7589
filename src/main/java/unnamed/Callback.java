/*
 * Declares one callback method, onFinished, which takes no arguments and returns nothing.
 */
package unnamed;

public interface Callback {
    void onFinished();
}
