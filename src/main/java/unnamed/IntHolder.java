/*
 * Mutable holder for a single int, which starts at 0.
 */
package unnamed;

public final class IntHolder {
    public int value = 0;
}
