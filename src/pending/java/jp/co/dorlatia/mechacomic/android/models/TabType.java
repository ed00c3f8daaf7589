/*
 * Tab kinds with explicit numbers NONE 0, GENRE 1 and TAG 2; getEntries returns the entry list
 * built once from values().
 */
package jp.co.dorlatia.mechacomic.android.models;

import com.google.android.gms.internal.play_billing.B_2;

import kotlin.enums.EnumEntries;

public enum TabType {
    NONE(0),
    GENRE(1),
    TAG(2);
    
    private static final EnumEntries $ENTRIES = B_2.E(values());
    private final int num;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private TabType(int num) {
        this.num = num;
    }

    public final int getNum() {
        return this.num;
    }
}
