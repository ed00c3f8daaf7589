/*
 * Clamps negative inputs to zero, then applies a power curve. Mode 0 takes the exponent-th root,
 * so exponent 2 turns 9 into 3; any other mode raises to the exponent, turning 9 into 81.
 */
package unnamed;

public final class PowerEasing implements DoubleTransform {
    public final int mode;
    public final double exponent;

    public PowerEasing(int mode, double exponent) {
        this.mode = mode;
        this.exponent = exponent;
    }

    @Override
    public final double transform(double value) {
        if (this.mode != 0) {
            if (value < 0d) {
                value = 0d;
            }
            return Math.pow(value, this.exponent);
        }
        if (value < 0d) {
            value = 0d;
        }
        return Math.pow(value, 1d / this.exponent);
    }
}
