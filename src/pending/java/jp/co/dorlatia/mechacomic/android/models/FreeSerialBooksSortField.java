/*
 * Two sort orders for free serial books, each with an explicit number; getEntries returns the
 * entry list built once at class load.
 */
package jp.co.dorlatia.mechacomic.android.models;

import com.google.android.gms.internal.play_billing.B_2;

import kotlin.enums.EnumEntries;

public enum FreeSerialBooksSortField {
    POPULAR(0),
    NEW(1);
    
    private static final EnumEntries $ENTRIES = B_2.E(values());
    /**
     * POPULAR is 0 and NEW is 1, set per constant rather than taken from the ordinal.
     */
    private final int num;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private FreeSerialBooksSortField(int num) {
        this.num = num;
    }

    public final int getNum() {
        return this.num;
    }
}
