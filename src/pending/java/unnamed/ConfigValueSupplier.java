/*
 * Lazily builds a value with ValueFactory.DEFAULT from one of the two fields of a PrimitiveKind:
 * index 0 selects first, and any other index, negative ones included, selects second.
 */
package unnamed;

public final class ConfigValueSupplier implements Function0 {
    public final int index;
    public final PrimitiveKind source;

    public ConfigValueSupplier(PrimitiveKind source, int index) {
        this.index = index;
        this.source = source;
    }

    @Override
    public final Object get() {
        int index = this.index;
        PrimitiveKind source = this.source;
        switch (index) {
            case 0:
                return ValueFactory.DEFAULT.create(source.first);
            default:
                return ValueFactory.DEFAULT.create(source.second);
        }
    }
}
