/*
 * Message type with enabled and visible flags and a bitField; its default instance is registered
 * with ocb in the static initializer. j answers integer operation codes with that default, a fresh
 * instance, a pab wrapper or an lfb descriptor.
 */
package unnamed;

public final class FlagsMessage extends ocb {
    private static final FlagsMessage DEFAULT_INSTANCE;
    private int bitField;
    private boolean enabled;
    private boolean visible;

    static {
        FlagsMessage flagsMessage = new FlagsMessage();
        DEFAULT_INSTANCE = flagsMessage;
        ocb.f(FlagsMessage.class, flagsMessage);
    }

    @Override
    public final Object j(int i) {
        // Codes are shifted down by one. Code 1 gives byte 1, 3 an lfb built from the default and
        // objArr, 4 a new message, 5 a pab around the default and 6 the default; code 2 and
        // unknown codes reach throw null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new pab(DEFAULT_INSTANCE);
                }
                return new FlagsMessage();
            }
            Object[] objArr = {"", "", ""};
            FlagsMessage flagsMessage = DEFAULT_INSTANCE;
            return new lfb(flagsMessage, "", objArr);
        }
        return (byte) 1;
    }
}
