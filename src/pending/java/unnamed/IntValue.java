/*
 * Constant holding an int, whose type a() resolves to the module's INT type.
 */
package unnamed;

public final class IntValue extends oz4 {
    public IntValue(int value) {
        super(value);
    }

    @Override
    public final of5 a(sn6 module) {
        ze5 types = module.e();
        return types.t(dt7.INT);
    }
}
