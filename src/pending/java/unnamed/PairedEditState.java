/*
 * Exposes the fields of a FirstEditState and a SecondaryEditState through one set of getters and
 * setters, and keeps no state of its own. Most accessors read or write a wrapped field directly,
 * so a change is seen by any other code holding the same state objects. The first state's width
 * and alignment sit one level deeper, in its FirstDimensions. Only copy breaks this sharing, by
 * building new holder objects from the current values.
 */
package unnamed;

/**
 * Combines two edit states behind one interface. Config and kind belong to the second state, and
 * each getter reads the field matching its name.
 */
public final class PairedEditState implements LayoutConfigurable, Copyable, StateKey {
    /**
     * Holds height, margin and padding directly, while width and alignment live in its dimensions
     * object.
     */
    public final FirstEditState first;
    public final SecondaryEditState second;

    /**
     * Both references are stored as given, so a null argument fails only later, with a
     * NullPointerException on the first accessor that reaches it.
     */
    public PairedEditState(FirstEditState firstEditState, SecondaryEditState secondaryEditState) {
        this.first = firstEditState;
        this.second = secondaryEditState;
    }

    @Override
    public final void applyConfig(EditConfig editConfig) {
        // Config is applied and read only through the second state.
        this.second.applyConfig(editConfig);
    }

    @Override
    public final Meridiem getKind() {
        return this.second.kind;
    }

    @Override
    public final void setSecondaryWidth(Integer num) {
        this.second.width = num;
    }

    /**
     * The copy gets its own FirstEditState, FirstDimensions and SecondaryEditState objects, so
     * assigning a field on the copy leaves this instance unchanged.
     */
    @Override
    public final Object copy() {
        // Values are read when copy runs, so later edits to this instance do not reach the copy.
        FirstEditState firstEditState = this.first;
        // Arguments must follow each constructor's parameter order. All of them are Integers, so a
        // reordering compiles and silently swaps values.
        FirstEditState firstEditState2 = new FirstEditState(new FirstDimensions(
                firstEditState.dimensions.width,
                firstEditState.dimensions.alignment),
                firstEditState.height,
                firstEditState.margin,
                firstEditState.padding
        );
        SecondaryEditState secondaryEditState = this.second;
        // Integers and kind are passed as the same references, so the copy gets new holder objects
        // that point at the same value objects.
        return new PairedEditState(
                firstEditState2,
                new SecondaryEditState(
                        secondaryEditState.alignment,
                        secondaryEditState.padding,
                        secondaryEditState.kind,
                        secondaryEditState.height,
                        secondaryEditState.margin,
                        secondaryEditState.width
                )
        );
    }

    @Override
    public final void setSecondaryHeight(Integer num) {
        this.second.height = num;
    }

    @Override
    public final void setFirstWidth(Integer num) {
        // The write goes into the nested dimensions object, so another holder of the same
        // FirstEditState sees the new width.
        this.first.dimensions.width = num;
    }

    @Override
    public final Integer getSecondaryHeight() {
        return this.second.height;
    }

    @Override
    public final void setSecondaryMargin(Integer num) {
        this.second.margin = num;
    }

    @Override
    public final Integer getFirstWidth() {
        return this.first.dimensions.width;
    }

    @Override
    public final Integer getFirstMargin() {
        return this.first.margin;
    }

    @Override
    public final EditConfig getConfig() {
        // Unlike kind, the config is obtained through a method call on the second state, not a
        // field read.
        return this.second.getConfig();
    }

    @Override
    public final Integer getSecondaryWidth() {
        return this.second.width;
    }

    @Override
    public final Integer getSecondaryPadding() {
        return this.second.padding;
    }

    @Override
    public final Integer getFirstHeight() {
        return this.first.height;
    }

    @Override
    public final void setFirstHeight(Integer num) {
        this.first.height = num;
    }

    @Override
    public final void setKind(Meridiem meridiem) {
        // The stored kind is what getKind returns afterwards.
        this.second.kind = meridiem;
    }

    @Override
    public final Integer getFirstPadding() {
        return this.first.padding;
    }

    @Override
    public final void setFirstPadding(Integer num) {
        this.first.padding = num;
    }

    @Override
    public final Integer getFirstAlignment() {
        return this.first.dimensions.alignment;
    }

    @Override
    public final void setFirstMargin(Integer num) {
        this.first.margin = num;
    }

    @Override
    public final void setSecondaryAlignment(Integer num) {
        this.second.alignment = num;
    }

    @Override
    public final Integer getSecondaryAlignment() {
        return this.second.alignment;
    }

    @Override
    public final Integer getSecondaryMargin() {
        return this.second.margin;
    }

    @Override
    public final void setSecondaryPadding(Integer num) {
        this.second.padding = num;
    }

    @Override
    public final void setFirstAlignment(Integer num) {
        this.first.dimensions.alignment = num;
    }
}
