/*
 * Supplies a float from an animation host, with the value chosen by the type code. Type 0 gives
 * 1.0 once the current value reaches the limit and 0.3 before that. Any other type gives half the
 * extent.
 */
package unnamed;

public final class ProgressAlphaSupplier implements NullaryFunction {
    public final int type;
    public final AnimationHost animationHost;

    public ProgressAlphaSupplier(AnimationHost animationHost, int type) {
        this.type = type;
        this.animationHost = animationHost;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                // For example, 50 of a limit of 100 gives 0.5, which returns 0.3f, while 100 of
                // 100 returns 1.0f. With a limit of 0, a positive current value gives Infinity and
                // so 1.0f, while 0/0 gives NaN and so 0.3f.
                return !(this.animationHost.currentValue() / this.animationHost.limit.floatValue() >= 1.0f) ? 0.3f : 1.0f;
            default:
                return this.animationHost.extent.floatValue() * 0.5f;
        }
    }
}
