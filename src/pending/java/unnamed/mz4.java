package unnamed;

public final class mz4 extends oz4 {
    public mz4(int value) {
        super(value);
    }

    /**
     * Always gives the module's INT type, whatever the value.
     */
    @Override
    public final of5 a(sn6 module) {
        ze5 types = module.e();
        return types.t(dt7.INT);
    }
}
