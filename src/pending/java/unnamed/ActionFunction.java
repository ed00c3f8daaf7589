/*
 * Callback whose mode selects one of two jobs on a ProgressController: mode 0 sets its offset from
 * a packed value, and any other mode sets its progress from a state's current value.
 */
package unnamed;

public final class ActionFunction implements w44 {
    public final int mode;
    public final ProgressController owner;

    public ActionFunction(ProgressController progressController, int mode) {
        this.mode = mode;
        this.owner = progressController;
    }

    @Override
    public final Object invoke(Object it) {
        switch (mode) {
            case 0:
                // The low 32 bits of the packed value
                owner.offset = -((int) (((kz4) it).a & 0xffffffffL) - owner.container.getSize());
                return dea.a;
            default:
                owner.setProgress(((Number) ((ProgressState) it).currentValue.getValue()).floatValue());
                return dea.a;
        }
    }
}
