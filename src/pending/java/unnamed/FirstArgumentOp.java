/*
 * Operation that writes its first argument into the slot editor and ignores the applier and the
 * trackers.
 */
package unnamed;

public final class FirstArgumentOp extends Operation {

    /**
     * Shared singleton, since the operation holds no state of its own.
     */
    public static final FirstArgumentOp INSTANCE = new FirstArgumentOp(0, 1, 1);

    @Override // unnamed.Operation
    public final void execute(OperationArgs args, NodeApplier applier, SlotEditor slots, RememberTracker rememberTracker, ErrorContext errorContext) {
        slots.update(args.getArgument(0));
    }

    public FirstArgumentOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
