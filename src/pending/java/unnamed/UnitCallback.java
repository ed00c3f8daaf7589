/*
 * Adapts a FlowCollectorSlot to a no-argument callback. For either kind value, invoke calls the
 * owner once and returns Unit.
 */
package unnamed;

public final class UnitCallback implements FlowSource {
    public final int kind;

    public final FlowCollectorSlot owner;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                this.owner.invoke();
                return Unit.INSTANCE;
            default:
                this.owner.invoke();
                return Unit.INSTANCE;
        }
    }

    public UnitCallback(FlowCollectorSlot flowCollectorSlot, int i) {
        this.kind = i;
        this.owner = flowCollectorSlot;
    }
}
