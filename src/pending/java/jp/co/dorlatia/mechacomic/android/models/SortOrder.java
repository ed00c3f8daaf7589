/*
 * Ascending and descending order with explicit numbers 0 and 1 from getNum; getEntries returns the
 * entry list built once from values().
 */
package jp.co.dorlatia.mechacomic.android.models;

import com.google.android.gms.internal.play_billing.B_2;

import kotlin.enums.EnumEntries;

public enum SortOrder {
    ASC(0),
    DESC(1);
    
    private static final EnumEntries $ENTRIES = B_2.E(values());
    private final int num;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private SortOrder(int num) {
        this.num = num;
    }

    public final int getNum() {
        return this.num;
    }
}
