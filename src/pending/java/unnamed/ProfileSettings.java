/*
 * Keeps six values whose static setters each write one field and OR that field's own bit into
 * bitField0_, so the mask records which values were assigned. j(i) maps i-1 to a byte 1, an lfb
 * over the default instance, a new instance, a zhb builder or the default itself. The static block
 * builds that default and registers it through ocb.f.
 */
package unnamed;

public final class ProfileSettings extends ocb {
    private static final ProfileSettings DEFAULT_INSTANCE;
    private int bitField0_;
    private int enumValue_;
    private int intValue1_;
    private int intValue2_;
    private int resetValue_;
    private String stringValue1_ = "";
    private String stringValue2_ = "";

    public static void setEnumValue(ProfileSettings profileSettings, int i) {
        // Stores the result of qva.c, not i itself.
        profileSettings.enumValue_ = qva.c(i);
        profileSettings.bitField0_ |= 4;
    }

    public static void setIntValue1(ProfileSettings profileSettings, int i) {
        profileSettings.bitField0_ |= 1;
        profileSettings.intValue1_ = i;
    }

    public static void setIntValue2(ProfileSettings profileSettings, int i) {
        profileSettings.bitField0_ |= 16;
        profileSettings.intValue2_ = i;
    }

    public static void setStringValue1(ProfileSettings profileSettings, String str) {
        // A null str throws NullPointerException here, before the mask or the field changes.
        str.getClass();
        profileSettings.bitField0_ |= 2;
        profileSettings.stringValue1_ = str;
    }

    public static void setStringValue2(ProfileSettings profileSettings, String str) {
        profileSettings.bitField0_ |= 8;
        profileSettings.stringValue2_ = str;
    }

    public static void setResetValueToZero(ProfileSettings profileSettings) {
        profileSettings.bitField0_ |= 32;
        // Bit 32 is set even though the value written is zero, so the field still counts as
        // assigned.
        profileSettings.resetValue_ = 0;
    }

    public static zhb newBuilder() {
        return (zhb) DEFAULT_INSTANCE.k();
    }

    @Override
    public final Object j(int i) {
        int ordinal = i - 1;
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            Object[] objects = {"", "", "", "", ebb.d, "", "", ""};
            return new lfb(DEFAULT_INSTANCE, "", objects);
        }
        if (ordinal == 3) {
            return new ProfileSettings();
        }
        if (ordinal == 4) {
            return new zhb(DEFAULT_INSTANCE);
        }
        if (ordinal != 5) {
            // Any other i, such as 2 (ordinal 1), ends in a NullPointerException from throw null.
            throw null;
        }
        return DEFAULT_INSTANCE;
    }

    static {
        ProfileSettings profileSettings = new ProfileSettings();
        DEFAULT_INSTANCE = profileSettings;
        ocb.f(ProfileSettings.class, profileSettings);
    }
}
