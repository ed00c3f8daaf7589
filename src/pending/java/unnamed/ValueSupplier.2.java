package unnamed;

/**
 * A single shared instance. get always reads through the LazyHolder created in the constructor.
 */
public final class ValueSupplier implements om9 {
    public static final ValueSupplier INSTANCE = new ValueSupplier();
    public final LazyHolder lazyValue;

    public ValueSupplier() {
        SuppliedValue obj = new SuppliedValue();
        lazyValue = new LazyHolder(obj);
    }

    @Override
    public final Object get() {
        return (SuppliedValue) lazyValue.value;
    }
}
