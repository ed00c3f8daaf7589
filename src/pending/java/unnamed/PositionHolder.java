/*
 * Holder for one mutable long position, with no behavior of its own.
 */
package unnamed;

public final class PositionHolder extends UiHelpers {

    public long position;
}
