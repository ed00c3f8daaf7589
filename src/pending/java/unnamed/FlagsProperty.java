/*
 * Accessor for the int field a of le5 under the name flags. get boxes it as an Integer, and set
 * accepts any Number and stores its intValue, so a Long or Double is narrowed.
 */
package unnamed;

public final class FlagsProperty extends qr6 {
    public static final FlagsProperty FLAGS = new FlagsProperty(le5.class, "flags", "getFlags$kotlin_metadata()I", 0);

    public final Object get(Object receiver) {
        return Integer.valueOf(((le5) receiver).a);
    }

    public final void set(Object receiver, Object value) {
        ((le5) receiver).a = ((Number) value).intValue();
    }

    public FlagsProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
