/*
 * Five sort fields for a book list, each carrying an explicit number exposed by getNum; getEntries
 * returns the entry list built once.
 */
package jp.co.dorlatia.mechacomic.android.models;

import com.google.android.gms.internal.play_billing.B_2;

import kotlin.enums.EnumEntries;

public enum BooksSortField {
    ADDED_FROM_LATEST(0),
    ADDED_FROM_OLDEST(1),
    UPDATED(2),
    KANA_FROM_FIRST(3),
    KANA_FROM_LAST(4);
    
    private static final EnumEntries $ENTRIES = B_2.E(values());
    /**
     * Runs 0 to 4 in declaration order, from ADDED_FROM_LATEST to KANA_FROM_LAST, independent of
     * the ordinal.
     */
    private final int num;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private BooksSortField(int num) {
        this.num = num;
    }

    public final int getNum() {
        return this.num;
    }
}
