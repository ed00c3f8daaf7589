/*
 * Property accessor that reads and writes the int field a of a be5 receiver, boxing it on get and
 * taking intValue() of any Number on set. One INSTANCE is shared.
 */
package unnamed;

public final class FlagsProperty3 extends qr6 {
    public static final FlagsProperty3 INSTANCE = new FlagsProperty3(be5.class, "flags", "getFlags$kotlin_metadata()I", 0);

    @Override
    public Object get(Object obj) {
        return Integer.valueOf(((be5) obj).a);
    }

    @Override
    public void set(Object obj, Object obj2) {
        ((be5) obj).a = ((Number) obj2).intValue();
    }

    public FlagsProperty3(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
