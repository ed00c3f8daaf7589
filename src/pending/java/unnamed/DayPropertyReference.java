/*
 * Property reference to the day of a LayoutConfigurable. The shared DAY instance reads through
 * getDay() and writes through setDay, casting the target to LayoutConfigurable and the value to
 * Integer, so other types throw ClassCastException.
 */
package unnamed;

public final class DayPropertyReference extends qr6 {
    public static final DayPropertyReference DAY = new DayPropertyReference(LayoutConfigurable.class, "day", "getDay()Ljava/lang/Integer;", 0);

    @Override
    public final Object get(Object obj) {
        return ((LayoutConfigurable) obj).getDay();
    }

    @Override
    public final void set(Object obj, Object value) {
        ((LayoutConfigurable) obj).setDay((Integer) value);
    }

    public DayPropertyReference(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
