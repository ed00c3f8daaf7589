/*
 * Shared supplier that returns the value of a LazyHolder wrapping one SuppliedValue made at
 * construction.
 */
package unnamed;

public final class ValueSupplier4 implements om9 {
    public static final ValueSupplier4 INSTANCE = new ValueSupplier4();
    public final LazyHolder lazyValue;

    public ValueSupplier4() {
        SuppliedValue obj = new SuppliedValue();
        lazyValue = new LazyHolder(obj);
    }

    @Override
    public final Object get() {
        return (SuppliedValue) lazyValue.value;
    }
}
