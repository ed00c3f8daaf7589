/*
 * Property reference that reads and writes FlagsHolder's int flags field. It boxes the value on
 * get, accepts any Number on set and keeps its int value, and shares one instance through
 * FLAGS_REFERENCE.
 */
package unnamed;

public final class FlagsPropertyReference3 extends qr6 {
    public static final FlagsPropertyReference3 FLAGS_REFERENCE = new FlagsPropertyReference3(FlagsHolder.class, "flags", "getFlags$kotlin_metadata()I", 0);

    @Override // unnamed.qr6
    public final Object get(Object obj) {
        return Integer.valueOf(((FlagsHolder) obj).flags);
    }

    @Override // unnamed.qr6
    public final void set(Object obj, Object obj2) {
        ((FlagsHolder) obj).flags = ((Number) obj2).intValue();
    }

    public FlagsPropertyReference3(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }
}
