/*
 * Returns a float from a source chosen by kind. Kind 0 reads the controller state through the
 * progress info and returns 0 when the progress info or the controller is null. Any other kind
 * unboxes the lazy value's state, which throws ClassCastException if that value is not a Number.
 */
package unnamed;

public final class FloatValueProvider implements FloatSupplier {
    public final int kind;
    public final Object source; // kind 0: PlaybackHolder, otherwise LazyValue

    public FloatValueProvider(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final float getValue() {
        int k = this.kind;
        Object o = this.source;
        switch (k) {
            case 0:
                PlaybackHolder playback = (PlaybackHolder) o;
                ProgressInfo pm = playback.progressInfo;
                if (pm != null) {
                    final ProgressController controller = pm.controller;
                    if (controller != null) {
                        return controller.state.getFloatValue();
                    }
                }
                return 0f;
            default:
                return ((Number) ((LazyValue) o).state.getValue()).floatValue();
        }
    }
}
