/*
 * Shares a ws0.c() value and returns a node's owner M, throwing the result of cz1.e when M is
 * null.
 */
package unnamed;

public abstract class LayoutNodeOwners {
    public static final ql2 owner = ws0.c();
    public static final ua7 requireOwner(zh5 node) {
        ua7 owner = node.M;
        if (owner != null) {
            return owner;
        }
        throw cz1.e("LayoutNode should be attached to an owner");
    }
}
