/*
 * Holds an alignment and a margin for one layout reference. apply writes them into a LayoutTarget
 * that is created on first need, mapping the alignment's ordinal to a smaller code. setMargin
 * stores an int as given or converts a Float through UnitConverter.
 */
package unnamed;

public final class LayoutBuilder extends ConstraintBuilder {
    public int alignment;
    public int margin;
    public LayoutTarget target;

    @Override
    public final void apply() {
        ensureTarget();
        int i = ResultFailure.ordinal(this.alignment);
        // Ordinals 1 and 3 give 1, 4 gives 2, 5 gives 3, and any other ordinal gives 0. For
        // example, ordinal 4 stores 2 in the target.
        int i2 = i != 1 && i != 3 ? i != 4 ? i != 5 ? 0 : 3 : 2 : 1;
        LayoutTarget layoutTarget = this.target;
        layoutTarget.alignment = i2;
        layoutTarget.margin = this.margin;
    }

    @Override
    public final ConstraintTarget ensureTarget() {
        // Created lazily, so apply and any caller of ensureTarget work on the same single target.
        if (this.target == null) {
            this.target = new LayoutTarget();
        }
        return this.target;
    }

    @Override
    public final ConstraintReference setMargin(int i) {
        this.margin = i;
        return this;
    }

    @Override
    public final ConstraintReference setMargin(Float f) {
        this.margin = UnitConverter.convert(f);
        return this;
    }

    public LayoutBuilder(ParentLayout parentLayout, int i) {
        super(parentLayout, i);
    }
}
