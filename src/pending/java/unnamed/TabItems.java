/*
 * Creates two static field definitions once, when the class loads. yearField is a k84 over the r1b
 * property, and monthField is a ufa over the q1b property with 12 passed. Each wraps a
 * DateTimePropertyAccessor named after its property.
 */
package unnamed;

public abstract class TabItems {
    public static final k84 yearField;
    public static final ufa monthField;

    static {
        r1b yearProperty = r1b.b;
        yearField = new k84(new DateTimePropertyAccessor(yearProperty, yearProperty.getName()), null, 14);
        q1b monthProperty = q1b.b;
        monthField = new ufa(new DateTimePropertyAccessor(monthProperty, monthProperty.getName()), 12, null, 56);
    }
}
