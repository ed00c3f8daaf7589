/*
 * Holds the arguments of a single w41.f call so the call can be made again. invoke takes a bo1
 * composer as its first argument and only unboxes the second. It then calls w41.f with the stored
 * fields, passing m76.E applied to changed with its lowest bit set.
 */
package unnamed;

public final class ControlsLambda extends bg5 implements k54 {
    public final r4a pagerState;
    public final kn6 modifier;
    public final ge3 itemProvider;
    public final w44 callback;
    public final nl1 colors;
    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        int flags = m76.E(this.changed | 1);
        w41.f(this.pagerState, this.modifier, this.itemProvider, this.callback, this.colors, (bo1) obj, flags);
        return dea.a;
    }

    public ControlsLambda(r4a pagerState, kn6 modifier, ge3 itemProvider, w44 callback, nl1 colors, int changed) {
        super(2);
        this.pagerState = pagerState;
        this.modifier = modifier;
        this.itemProvider = itemProvider;
        this.callback = callback;
        this.colors = colors;
        this.changed = changed;
    }
}
