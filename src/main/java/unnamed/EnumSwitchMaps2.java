/*
 * Lookup tables that turn the ordinals of three enums into small case numbers, so a switch over
 * one of those enums can branch on a fixed int. Each array is sized to its enum's values() count
 * and filled once in the static initializer, and any slot not assigned stays 0. Each assignment
 * sits in its own try, so a constant missing from the enum at run time raises NoSuchFieldError for
 * that entry only and the rest of the table is still built.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.element.models.BookSpecialIconType;
import jp.co.dorlatia.mechacomic.android.element.models.BookUpdateStatus;
import jp.co.dorlatia.mechacomic.android.element.models.FreeSerialContextChargeCategory;

public abstract class EnumSwitchMaps2 {
    public static final int[] $SwitchMap$jp$co$dorlatia$mechacomic$android$element$models$BookUpdateStatus;
    public static final int[] $SwitchMap$jp$co$dorlatia$mechacomic$android$element$models$BookSpecialIconType;
    public static final int[] $SwitchMap$jp$co$dorlatia$mechacomic$android$element$models$FreeSerialContextChargeCategory;

    static {
        // Example: NEW, UPLOADED and NONE get 1, 2 and 3 at their own ordinal positions, whatever
        // order the enum declares them in.
        int[] updateStatus = new int[BookUpdateStatus.values().length];
        try {
            updateStatus[BookUpdateStatus.NEW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            updateStatus[BookUpdateStatus.UPLOADED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            updateStatus[BookUpdateStatus.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$jp$co$dorlatia$mechacomic$android$element$models$BookUpdateStatus = updateStatus;
        int[] specialIconType = new int[BookSpecialIconType.values().length];
        try {
            specialIconType[BookSpecialIconType.ORIGINAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            specialIconType[BookSpecialIconType.EXCLUSIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            specialIconType[BookSpecialIconType.NO_ICON.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$jp$co$dorlatia$mechacomic$android$element$models$BookSpecialIconType = specialIconType;
        // Only two charge categories are assigned; any other constant in the enum reads back as 0.
        int[] chargeCategory = new int[FreeSerialContextChargeCategory.values().length];
        try {
            chargeCategory[FreeSerialContextChargeCategory.STANDARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            chargeCategory[FreeSerialContextChargeCategory.SHORT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$jp$co$dorlatia$mechacomic$android$element$models$FreeSerialContextChargeCategory = chargeCategory;
    }
}
