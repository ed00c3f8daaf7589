/*
 * Property reference to the year property of YearHolder, identified by the JVM getter signature
 * getYear()Ljava/lang/Integer;. It reads and writes through the holder's getter and setter.
 */
package unnamed;

public final class YearPropertyReference extends MutablePropertyRef {
    public static final YearPropertyReference YEAR = new YearPropertyReference(YearHolder.class, "year", "getYear()Ljava/lang/Integer;", 0);

    public YearPropertyReference(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object receiver) {
        // The receiver must be a YearHolder, and a value passed to set must be an Integer or null,
        // or the casts throw ClassCastException.
        return ((YearHolder)receiver).getYear();
    }

    @Override
    public final void set(Object receiver, Object value) {
        ((YearHolder)receiver).setYear(((Integer)value));
    }
}
