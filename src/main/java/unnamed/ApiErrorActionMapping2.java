/*
 * Gives RETRY the case number 1 and FORCE the case number 2, while every other ApiErrorAction
 * ordinal keeps the array's default 0.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.element.models.ApiErrorAction;

public abstract class ApiErrorActionMapping2 {

    // Ordinal lookup table for switches over ApiErrorAction.
    public static final int[] $SwitchMap$jp$co$dorlatia$mechacomic$android$element$models$ApiErrorAction;

    static {
        int[] mapping = new int[ApiErrorAction.values().length];
        // Each entry has its own catch, so a constant that cannot be resolved leaves its slot at 0
        // without stopping the others.
        try {
            mapping[ApiErrorAction.RETRY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ApiErrorAction.FORCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$jp$co$dorlatia$mechacomic$android$element$models$ApiErrorAction = mapping;
    }
}
