/*
 * Mutable holder of a kd0 owner and an expanded flag; w ignores its arguments and returns the
 * holder itself.
 */
package unnamed;

public final class DropDownOwnerHolder extends jn6 implements ee7 {
    public kd0 owner;
    public boolean expanded;

    @Override
    public final Object w(nl2 scope, Object parentData) {
        return this;
    }
}
