/*
 * Holds every argument of one Await.show call and replays that call when invoked with a composer.
 * The constructor takes the arguments in the same order that Await.show receives them, followed by
 * the two int flag values.
 */
package unnamed;

public final class ComposableStateInvoker implements k54 {
    public final u44 content;
    public final TextStyleHolder modifier;
    public final float alpha;
    public final kn6 shape;
    public final d19 border;
    public final long timeout;
    public final long interval;
    public final ni3 config;
    public final nl1 trailing;
    public final int changed;
    public final int defaults;

    public ComposableStateInvoker(u44 content, TextStyleHolder modifier, float alpha, kn6 shape,
                                  d19 border, long timeout, long interval, ni3 config, nl1 trailing, int changed, int defaults) {
        this.content = content;
        this.modifier = modifier;
        this.alpha = alpha;
        this.shape = shape;
        this.border = border;
        this.timeout = timeout;
        this.interval = interval;
        this.config = config;
        this.trailing = trailing;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        bo1 composer = (bo1) obj;
        ((Integer) obj2).getClass();
        // changed is passed with bit 1 set through m76.E. defaults is passed through m76.E
        // unchanged. The composer is the one given to this call.
        Await.show(this.content, this.modifier, this.alpha, this.shape, this.border, this.timeout, this.interval, this.config, this.trailing, composer, m76.E(this.changed | 1), m76.E(this.defaults));
        return dea.a;
    }
}
