/*
 * Single-method callback that receives one long time value.
 */
package unnamed;

public interface TimeCallback {
    void accept(long nanoTime);
}
