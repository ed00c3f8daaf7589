/*
 * Holds three mutable xe9 slots; w ignores its arguments and returns this.
 */
package unnamed;

public final class ObserverSlots extends jn6 implements ee7 {
    public xe9 firstSlot;
    public xe9 secondSlot;
    public xe9 thirdSlot;

    @Override
    public final Object w(nl2 densityScope, Object obj) {
        return this;
    }
}
