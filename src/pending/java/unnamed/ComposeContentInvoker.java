/*
 * Holds every argument of one CardComposable.show call and replays that call when invoked with a
 * composer. The fields keep the constructor's order, which is also the order show takes them.
 */
package unnamed;

public final class ComposeContentInvoker implements k54 {
    public final boolean enabled;
    public final u44 onAction;
    public final kn6 shape;
    public final long color;
    public final os8 textStyle;
    public final uo7 font;
    public final d19 border;
    public final long clip;
    public final float elevation;
    public final nl1 flags;
    public final int changed;

    public ComposeContentInvoker(boolean enabled, u44 onAction, kn6 shape, long color, os8 textStyle, uo7 font, d19 border, long clip, float elevation, nl1 flags, int changed) {
        this.enabled = enabled;
        this.onAction = onAction;
        this.shape = shape;
        this.color = color;
        this.textStyle = textStyle;
        this.font = font;
        this.border = border;
        this.clip = clip;
        this.elevation = elevation;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        bo1 composer = (bo1) obj;
        ((Integer) obj2).getClass();
        // changed is passed through m76.E with bit 1 set, after the composer that this call
        // received.
        CardComposable.show(this.enabled, this.onAction, this.shape, this.color, this.textStyle, this.font, this.border, this.clip, this.elevation, this.flags, composer, m76.E(this.changed | 1));
        return dea.a;
    }
}
