/*
 * Builds a lookup table, indexed by ChargeCategory ordinal, that turns each category into a small
 * case number for switch statements.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.proto.FreeSerialContext;

public abstract class ChargeCategorySwitchMap {
    // Maps charge category ordinals to switch case indices.
    public static final int[] $SwitchMap$jp$co$dorlatia$mechacomic$android$proto$FreeSerialContext$ChargeCategory;

    static {
        // Sized to every constant, so categories without a case keep 0.
        int[] cases = new int[FreeSerialContext.ChargeCategory.values().length];
        try {
            // STANDARD maps to 1 and SHORT to 2; if a constant is missing at runtime,
            // NoSuchFieldError is swallowed so class setup still finishes.
            cases[FreeSerialContext.ChargeCategory.STANDARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[FreeSerialContext.ChargeCategory.SHORT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$jp$co$dorlatia$mechacomic$android$proto$FreeSerialContext$ChargeCategory = cases;
    }
}
