/*
 * Declares two no-argument callbacks, cancel and onFinished, for an implementer to supply.
 */
package unnamed;

public interface Cancellable {
    void cancel();

    void onFinished();
}
