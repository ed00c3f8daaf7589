/*
 * Pairs a db5 property with a field name used in error messages; a reads a required value, and b
 * writes the value only when it is unset.
 */
package unnamed;

public final class DateTimePropertyAccessor {
    public final db5 a;
    public final String b;

    public DateTimePropertyAccessor(db5 property, String name) {
        property.getClass();
        name.getClass();
        this.a = property;
        this.b = name;
    }

    public final Object a(Object obj) {
        Object value = this.a.get(obj);
        if (value != null) {
            return value;
        }
        CoroutineErrors.fail(MiscUtils.appendTwo(new StringBuilder("Field "), this.b, " is not set"));
        return null;
    }

    /**
     * Returns null when the value was unset and is now newValue, or when it already equals
     * newValue. Otherwise it returns the differing current value, which is kept.
     */
    public final Object b(Object obj, Object newValue) {
        db5 property = this.a;
        Object current = property.get(obj);
        if (current == null) {
            property.set(obj, newValue);
            return null;
        }
        if (current.equals(newValue)) {
            return null;
        }
        return current;
    }
}
