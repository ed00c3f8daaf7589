/*
 * A shared property reference for the Integer day-of-week on a LayoutConfigurable. get and set
 * cast the receiver and delegate to its getter and setter.
 */
package unnamed;

public final class DayOfWeekPropertyReference extends qr6 {

    public static final DayOfWeekPropertyReference INSTANCE = new DayOfWeekPropertyReference(LayoutConfigurable.class, "", "getDayOfWeek()Ljava/lang/Integer;", 0);

    public DayOfWeekPropertyReference(Class cls, String str, String str2, int arity) {
        super(cls, str, str2, arity);
    }

    @Override
    public final Object get(Object obj) {
        return ((LayoutConfigurable) obj).getDayOfWeek();
    }

    /**
     * The value is cast to Integer, so passing any other type throws ClassCastException.
     */
    @Override
    public final void set(Object obj, Object obj2) {
        ((LayoutConfigurable) obj).setDayOfWeek((Integer) obj2);
    }
}
