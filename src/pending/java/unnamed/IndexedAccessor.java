/*
 * AccessibleNode that also looks up child nodes and slot nodes by index.
 */
package unnamed;

public interface IndexedAccessor extends AccessibleNode {
    AccessibleNode getChildAt(int index);

    AccessibleNode getSlotAt(int index);
}
