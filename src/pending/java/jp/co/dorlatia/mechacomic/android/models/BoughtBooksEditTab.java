/*
 * Show and hide tabs for editing bought books, each with an explicit number; getEntries returns
 * the entry list built once from values().
 */
package jp.co.dorlatia.mechacomic.android.models;

import com.google.android.gms.internal.play_billing.B_2;

import kotlin.enums.EnumEntries;

public enum BoughtBooksEditTab {
    SHOW(0),
    HIDE(1);
    
    private static final EnumEntries $ENTRIES = B_2.E(values());
    private final int num;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private BoughtBooksEditTab(int num) {
        this.num = num;
    }

    public final int getNum() {
        return this.num;
    }

    /**
     * True only for SHOW; HIDE gives false.
     */
    public final boolean getShown() {
        return this == SHOW;
    }
}
