/*
 * Message type whose j(int) answers by code, using i - 1. A code of 0 returns byte 1, 2 an lfb
 * built on the default instance, 3 a new instance, 4 a pab on the default instance, and 5 the
 * default instance itself. Any other code throws a NullPointerException through throw null. The
 * static block creates the default instance and registers it with ocb.f.
 */
package unnamed;

public final class ProtoMessage2 extends ocb {
    private static final ProtoMessage2 DEFAULT_INSTANCE;
    private int bitField;
    private String name = "";
    private vcb items = kfb.C;
    private int version = 0;

    @Override
    public final Object j(int i) {
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 == 4) {
                        return new pab(DEFAULT_INSTANCE);
                    }
                    if (i2 != 5) {
                        throw null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new ProtoMessage2();
            }
            Object[] objects = {"", "", "", ""};
            ProtoMessage2 protoMessage2 = DEFAULT_INSTANCE;
            return new lfb(protoMessage2,
                    "",
                    objects);
        }
        return (byte) 1;
    }

    static {
        ProtoMessage2 protoMessage2 = new ProtoMessage2();
        DEFAULT_INSTANCE = protoMessage2;
        ocb.f(ProtoMessage2.class, protoMessage2);
    }
}
