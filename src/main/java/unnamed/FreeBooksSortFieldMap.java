/*
 * Lookup table for switching on a FreeBooksSortField: index it by a constant's ordinal to get the
 * case number, which is 1 for POPULAR, 2 for NEW and 0 for any other constant.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.element.models.FreeBooksSortField;

// Switch table mapping FreeBooksSortField ordinals to case labels.
public abstract class FreeBooksSortFieldMap {
    public static final int[] $SwitchMap$jp$co$dorlatia$mechacomic$android$element$models$FreeBooksSortField;

    static {
        int[] ordinals = new int[FreeBooksSortField.values().length];
        // Each catch keeps the table usable if a constant is missing at run time.
        try {
            ordinals[FreeBooksSortField.POPULAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FreeBooksSortField.NEW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$jp$co$dorlatia$mechacomic$android$element$models$FreeBooksSortField = ordinals;
    }
}
