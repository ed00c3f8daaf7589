/*
 * Keeps the state of one animation: position and velocity start at 0, min and max bounds come from
 * the constructor, visibility starts false, and alpha is a derived value computed from this host.
 * The scope and provider arguments are stored for other code to use.
 */
package unnamed;

public final class AnimationHost
{
    public final ProviderArgs args;
    public final ComputedState alphaState;
    public final CoroutineScope2 scope;
    public final FloatState maxState;
    public final FloatState minState;
    public final FloatState positionState;
    public final CachedResultState visibleState;
    public final FloatState velocityState;
    public final MotionTracker tracker;

    public AnimationHost(final CoroutineScope2 scope, final ProviderArgs providerArgs, final float n, final float n2) {
        super();
        this.scope = scope;
        this.args = providerArgs;
        // The alpha value comes from an AnimationHostLambda of kind 1 bound to this host.
        this.alphaState = AppUtils.derivedState(new AnimationHostLambda(this, 1));
        this.visibleState = AppUtils.wrapInState(Boolean.FALSE);
        this.positionState = new FloatState(0.0f);
        this.velocityState = new FloatState(0.0f);
        // Argument order: the third constructor argument is the minimum and the fourth is the
        // maximum.
        this.maxState = new FloatState(n2);
        this.minState = new FloatState(n);
        this.tracker = new MotionTracker();
    }

    public final float getAlpha() {
        // The state holds a Number, which is converted to a float on each read.
        return ((Number)this.alphaState.getValue()).floatValue();
    }

    public final boolean isVisible() {
        return (Boolean)this.visibleState.getValue();
    }
}
