/*
 * Maps each Notice.Type ordinal to a switch case number: IMPORTANT to 1, NONE to 2, and every
 * other constant to the array default 0.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.proto.Notice;

public abstract class NoticeTypeSwitchMap {
    public static final int[] $SwitchMap$jp$co$dorlatia$mechacomic$android$proto$Notice$Type;

    static {
        int[] mapping = new int[Notice.Type.values().length];
        // A constant missing at runtime leaves its slot at 0 instead of failing class
        // initialization.
        try {
            mapping[Notice.Type.IMPORTANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Notice.Type.NONE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$jp$co$dorlatia$mechacomic$android$proto$Notice$Type = mapping;
    }
}
