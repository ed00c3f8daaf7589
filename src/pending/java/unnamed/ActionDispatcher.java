/*
 * Flow collector that routes each emitted ShelfEvent to a ShelfTarget. Some event types are added
 * whole, and others remove a single item or source they carry. kind selects a switch branch in
 * emit, but both branches run the same checks, so the outcome does not depend on kind. emit
 * returns UnitValue.INSTANCE once the event is handled.
 */
package unnamed;

public final class ActionDispatcher implements FlowCollector3 {
    public final int kind;
    public final ShelfTarget target;

    public ActionDispatcher(ShelfTarget shelfTarget, int kind) {
        this.kind = kind;
        this.target = shelfTarget;
    }

    @Override // unnamed.FlowCollector3
    public final Object emit(Object value, SuspendContinuation continuation) {
        ShelfTarget shelfTarget;
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException on a value that is not a ShelfEvent. A
                // ShelfEvent that matches none of the checks below is ignored.
                ShelfEvent shelfEvent = (ShelfEvent) value;
                boolean isAdd = shelfEvent instanceof ShelfAddEvent;
                shelfTarget = this.target;
                // The first matching check wins. ShelfAddEvent, NoopCallback and LongValueHolder
                // go to add unchanged. ShelfRemoveEvent, ShelfRemoveLongEvent and
                // ShelfRemoveOtherEvent pass their item to remove, and ProviderWrapper passes its
                // source.
                if (isAdd) {
                    shelfTarget.add(shelfEvent);
                } else if (shelfEvent instanceof ShelfRemoveEvent) {
                    shelfTarget.remove(((ShelfRemoveEvent) shelfEvent).item);
                } else if (shelfEvent instanceof NoopCallback) {
                    shelfTarget.add(shelfEvent);
                } else if (shelfEvent instanceof ProviderWrapper) {
                    shelfTarget.remove(((ProviderWrapper) shelfEvent).source);
                } else if (shelfEvent instanceof LongValueHolder) {
                    shelfTarget.add(shelfEvent);
                } else if (shelfEvent instanceof ShelfRemoveLongEvent) {
                    shelfTarget.remove(((ShelfRemoveLongEvent) shelfEvent).item);
                } else if (shelfEvent instanceof ShelfRemoveOtherEvent) {
                    shelfTarget.remove(((ShelfRemoveOtherEvent) shelfEvent).item);
                }
                break;
            default:
                // Handles every kind other than 0 with the same routing as case 0.
                ShelfEvent otherEvent = (ShelfEvent) value;
                boolean isOtherAdd = otherEvent instanceof ShelfAddEvent;
                shelfTarget = this.target;
                if (isOtherAdd) {
                    shelfTarget.add(otherEvent);
                } else if (otherEvent instanceof ShelfRemoveEvent) {
                    shelfTarget.remove(((ShelfRemoveEvent) otherEvent).item);
                } else if (otherEvent instanceof NoopCallback) {
                    shelfTarget.add(otherEvent);
                } else if (otherEvent instanceof ProviderWrapper) {
                    shelfTarget.remove(((ProviderWrapper) otherEvent).source);
                } else if (otherEvent instanceof LongValueHolder) {
                    shelfTarget.add(otherEvent);
                } else if (otherEvent instanceof ShelfRemoveLongEvent) {
                    shelfTarget.remove(((ShelfRemoveLongEvent) otherEvent).item);
                } else if (otherEvent instanceof ShelfRemoveOtherEvent) {
                    shelfTarget.remove(((ShelfRemoveOtherEvent) otherEvent).item);
                }
                break;
        }
        return UnitValue.INSTANCE;
    }
}
