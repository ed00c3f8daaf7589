/*
 * Collects window insets by type and dispatches them to subclass hooks. setInsets stores one
 * Insets2 value into a ten-slot array for every type bit set in a mask, creating the array on
 * first use. applyInsets passes the union of slots 0 and 1 to onHorizontalInsets, falling back to
 * values from insetsState for empty slots. It then sends the slots for types 16, 32 and 64, when
 * set, to the three optional hooks.
 */
package unnamed;

public abstract class InsetsConsumer {

    public final nxa insetsState;
    /**
     * Null until setInsets runs. There is one slot per bit from 1 to 512, located through
     * InsetTypes.indexOf.
     */
    public Insets2[] insets;

    public InsetsConsumer() {
        this(new nxa((nxa) null));
    }

    public InsetsConsumer(nxa windowInsetsCompat) {
        this.insetsState = windowInsetsCompat;
    }

    public abstract nxa getInsetsState();

    public abstract void onHorizontalInsets(Insets2 horizontal);

    public abstract void onMandatoryInsets(Insets2 mandatory);

    public final void applyInsets() {
        Insets2[] insets2Arr = this.insets;
        // Before any setInsets call this method does nothing at all.
        if (insets2Arr != null) {

            Insets2 topIns = insets2Arr[0];
            Insets2 bottomIns = insets2Arr[1];
            // An empty slot 1 falls back to insetsOf(2) and an empty slot 0 to insetsOf(1), both
            // taken from insetsState.
            Insets2 finalBottomIns = bottomIns == null ? this.insetsState.a.insetsOf(2) : bottomIns;

            Insets2 resolvedHorizontal = topIns == null ? this.insetsState.a.insetsOf(1) : topIns;
            this.onHorizontalInsets(Insets2.union(resolvedHorizontal, finalBottomIns));

            // Of the remaining types, only 16, 32 and 64 reach a hook here. The hooks are called
            // in that order and skipped when the slot is null.
            Insets2 mandatoryIns = this.insets[InsetTypes.indexOf(16)];
            if (mandatoryIns != null) {
                this.onTopInset(mandatoryIns);
            }

            Insets2 statusBarIns = this.insets[InsetTypes.indexOf(32)];
            if (statusBarIns != null) {
                this.onEndInset(statusBarIns);
            }

            Insets2 navBarIns = this.insets[InsetTypes.indexOf(64)];
            if (navBarIns != null) {
                this.onBottomInset(navBarIns);
            }
        }
    }

    public void setInsets(int mask, Insets2 values) {
        if (this.insets == null) {
            // A later call overwrites only the slots whose bits are set. For example, mask 6
            // stores values at indexOf(2) and indexOf(4) and leaves the other slots as they were.
            this.insets = new Insets2[10];
        }

        // store the values for every type bit set in the mask
        for (int tag = 1; tag <= 512; tag <<= 1) {
            if ((mask & tag) != 0) {
                int idx = InsetTypes.indexOf(tag);
                this.insets[idx] = values;
            }
        }
    }

    /**
     * These hooks are empty by default, so a subclass receives only the types it overrides.
     */
    public void onTopInset(Insets2 values) {
    }

    public void onBottomInset(Insets2 values) {
    }

    public void onEndInset(Insets2 values) {
    }
}
