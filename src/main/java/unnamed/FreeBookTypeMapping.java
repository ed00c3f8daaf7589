/*
 * Builds a table from each FreeBookType ordinal to a small case number: SERIAL to 1, DISCOUNT to 2
 * and VOLUME to 3. Code can then switch on these ints, and any other constant keeps 0.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.element.models.FreeBookType;

public abstract class FreeBookTypeMapping
{
    public static final int[] $SwitchMap$jp$co$dorlatia$mechacomic$android$element$models$FreeBookType;

    static {
        final int[] mapping = new int[FreeBookType.values().length];
        // Each entry has its own try, so a constant that is missing at run time and raises
        // NoSuchFieldError skips only that entry.
        try {
            mapping[FreeBookType.SERIAL.ordinal()] = 1;
        }
        catch (NoSuchFieldError e) {
        }
        try {
            mapping[FreeBookType.DISCOUNT.ordinal()] = 2;
        }
        catch (NoSuchFieldError e) {
        }
        try {
            mapping[FreeBookType.VOLUME.ordinal()] = 3;
        }
        catch (NoSuchFieldError e) {
        }
        $SwitchMap$jp$co$dorlatia$mechacomic$android$element$models$FreeBookType = mapping;
    }
}
