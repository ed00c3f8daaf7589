/*
 * Callback for integer-tagged events with an object payload, plus a completion signal.
 */
package unnamed;

public interface EventCallback {
    void onCompleted();

    void onEvent(int i, Object obj);
}
