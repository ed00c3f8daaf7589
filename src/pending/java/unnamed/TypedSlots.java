/*
 * SlotsBase subclass that only passes its owner and slot types to the base constructor.
 */
package unnamed;

public final class TypedSlots extends SlotsBase {
    public TypedSlots(SlotsOwner owner, SlotType[] types) {
        super(owner, types);
    }
}
