/*
 * Four shared slot operations, one per variant. Variant 0 creates a node and inserts it, variant 1
 * moves up and attaches an existing node, and variants 2 and 3 write a value into a slot and
 * release whatever it replaced. getAnchor reports which argument holds the anchor, and apply reads
 * its arguments in the same layout.
 */
package unnamed;

public final class OperationVariant extends SlotOperation {
    /**
     * Each constant's int and object counts match what apply reads. Variant 0 reads one int and
     * two objects, variant 1 one and one, variant 2 one and two, and variant 3 one and one.
     */
    public static final OperationVariant FIRST_VARIANT = new OperationVariant(1, 2, 0);
    public static final OperationVariant SECOND_VARIANT = new OperationVariant(1, 1, 1);
    public static final OperationVariant THIRD_VARIANT = new OperationVariant(1, 2, 2);
    public static final OperationVariant FOURTH_VARIANT = new OperationVariant(1, 1, 3);
    public final int variant;

    public OperationVariant(int intCount, int objectCount, int variant) {
        super(intCount, objectCount, 1, (byte) 0);
        this.variant = variant;
    }

    @Override
    public SlotAnchor getAnchor(OperationArgs args) {
        switch (this.variant) {
            case 0:
                return (SlotAnchor) args.getObject(1);
            case 1:
                return (SlotAnchor) args.getObject(0);
            default:
                return super.getAnchor(args);
        }
    }

    @Override
    public final void apply(OperationArgs args, NodeApplier applier, SlotEditor slots, RememberTracker rememberManager, ErrorContext errors) {
        int $i$f$k = this.variant;
        switch ($i$f$k) {
            case 0:
                // Object 0 is a u44 whose execute() produces the new node. The node is stored in
                // its slot before the applier inserts it and then moves down into it.
                Object instance$iv = ((u44) args.getObject(0)).execute();
                SlotAnchor anchor$iv = (SlotAnchor) args.getObject(1);
                int effectiveNodeIndex$iv = args.getInt(0);
                int nodeIndex$iv = slots.anchorIndex(anchor$iv);
                slots.setNode(nodeIndex$iv, instance$iv);
                applier.insertNode(effectiveNodeIndex$iv, instance$iv);
                applier.moveDown(instance$iv);
                return;
            case 1:
                SlotAnchor anchor$iv2 = (SlotAnchor) args.getObject(0);
                int effectiveNodeIndex$iv2 = args.getInt(0);
                // moveUp runs before the node stored at the anchor's slot is attached at the given
                // index.
                applier.moveUp();
                int nodeIndex$iv2 = slots.anchorIndex(anchor$iv2);
                applier.attachNode(effectiveNodeIndex$iv2, slots.nodeAt(nodeIndex$iv2));
                return;
            case 2:
                Object value$iv = args.getObject(0);
                SlotAnchor anchor$iv3 = (SlotAnchor) args.getObject(1);
                int groupSlotIndex$iv = args.getInt(0);
                // A RememberedValue being stored is taken out of observers and handed to pending's
                // a() before it lands in the slot.
                if (value$iv instanceof RememberedValue) {
                    ((ObserverList) rememberManager.observers).remove((RememberedValue) value$iv);
                    ((ur6) rememberManager.pending).a((RememberedValue) value$iv);
                }
                // setSlot returns the value it replaced. A replaced RememberedValue is released, a
                // replaced k88 gets d() called, and any other previous value is simply dropped.
                Object previous$iv = slots.setSlot(slots.anchorIndex(anchor$iv3), value$iv, groupSlotIndex$iv);
                if (previous$iv instanceof RememberedValue) {
                    rememberManager.release((RememberedValue) previous$iv);
                    return;
                } else if (previous$iv instanceof k88) {
                    ((k88) previous$iv).d();
                    return;
                } else {
                    return;
                }
            default:
                Object value$iv2 = args.getObject(0);
                int groupSlotIndex$iv2 = args.getInt(0);
                if (value$iv2 instanceof RememberedValue) {
                    ((ObserverList) rememberManager.observers).remove((RememberedValue) value$iv2);
                    ((ur6) rememberManager.pending).a((RememberedValue) value$iv2);
                }
                // Variant 3 writes into slots.currentGroup instead of looking up an anchor, which
                // is why it carries one object fewer than variant 2.
                Object previous$iv2 = slots.setSlot(slots.currentGroup, value$iv2, groupSlotIndex$iv2);
                if (previous$iv2 instanceof RememberedValue) {
                    rememberManager.release((RememberedValue) previous$iv2);
                    return;
                } else if (previous$iv2 instanceof k88) {
                    ((k88) previous$iv2).d();
                    return;
                } else {
                    return;
                }
        }
    }
}
