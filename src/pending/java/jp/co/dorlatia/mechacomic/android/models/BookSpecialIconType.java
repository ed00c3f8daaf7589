/*
 * Special icon kinds for a book, NO_ICON meaning none; getEntries returns the entry list built
 * once at class load.
 */
package jp.co.dorlatia.mechacomic.android.models;

import com.google.android.gms.internal.play_billing.B_2;

import kotlin.enums.EnumEntries;

public enum BookSpecialIconType {
    NO_ICON,
    ORIGINAL,
    EXCLUSIVE;

    private static final EnumEntries $ENTRIES = B_2.E(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
