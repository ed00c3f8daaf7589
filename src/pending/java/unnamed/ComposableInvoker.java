/*
 * Two-argument function that captures every argument of a ListContent.q call and replays them with
 * the Composer it is given, returning Unit.
 */
package unnamed;

public final class ComposableInvoker implements k54 {
    public final f67 modifier;
    public final boolean enabled;
    public final mh8 shape;
    public final boolean selected;
    public final long duration;
    public final float elevation;
    public final kn6 colors;
    public final int flags;

    public ComposableInvoker(f67 modifier, boolean enabled, mh8 shape, boolean selected, long duration, float elevation, kn6 colors, int flags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.selected = selected;
        this.duration = duration;
        this.elevation = elevation;
        this.colors = colors;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only null-checked. The captured flags are passed on with bit 0
        // forced on before m76.E converts them, so 6 becomes 7 and 1 stays 1.
        ListContent.q(this.modifier, this.enabled, this.shape, this.selected, this.duration, this.elevation, this.colors, composer, m76.E(this.flags | 1));
        return Unit.INSTANCE;
    }
}
