/*
 * Builds, once when the class loads, a table from ApiErrorAction ordinals to small case numbers:
 * RETRY maps to 1, FORCE to 2, and every other constant stays 0.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.element.models.ApiErrorAction;

public abstract class ApiErrorActionMapping {
    // Maps each ApiErrorAction ordinal to the case number used by switch statements.
    public static final int[] $SwitchMap$jp$co$dorlatia$mechacomic$android$element$models$ApiErrorAction;

    static {
        int[] ordinals = new int[ApiErrorAction.values().length];
        // Each assignment is guarded so that a constant missing at run time leaves its slot at 0
        // instead of failing class initialization.
        try {
            ordinals[ApiErrorAction.RETRY.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ApiErrorAction.FORCE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$jp$co$dorlatia$mechacomic$android$element$models$ApiErrorAction = ordinals;
    }
}
