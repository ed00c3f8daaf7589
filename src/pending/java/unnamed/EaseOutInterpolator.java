/*
 * Maps each input through jo.a with the fixed values 0.4 and 1.0, and kind goes to mg1.
 */
package unnamed;

public final class EaseOutInterpolator extends mg1 {
    @Override
    public final float g(float input) {
        return jo.a(0.4f, 1.0f, input);
    }

    public EaseOutInterpolator(int kind) {
        super(kind);
    }
}
