/*
 * Provides one MeasurementFlags, created together with the singleton and held through rm9; get
 * reads delegate.a and casts it to MeasurementFlags.
 */
package unnamed;

public final class SingletonModelProvider implements om9 {

    public static final SingletonModelProvider instance = new SingletonModelProvider();
    public final rm9 delegate;

    public SingletonModelProvider() {
        MeasurementFlags flags = new MeasurementFlags();
        delegate = new rm9(flags);
    }

    @Override
    public final Object get() {
        Object value = delegate.a;
        return (MeasurementFlags) value;
    }
}
