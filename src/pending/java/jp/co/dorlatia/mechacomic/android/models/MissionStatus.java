/*
 * Mission states, each with an explicit number from getNum; getEntries returns the entry list
 * built once from values().
 */
package jp.co.dorlatia.mechacomic.android.models;

import com.google.android.gms.internal.play_billing.B_2;

import kotlin.enums.EnumEntries;

public enum MissionStatus {
    PROGRESS(0),
    ACCEPTABLE(1),
    CLEARED(2),
    UNNOTIFIED(3);
    
    private static final EnumEntries $ENTRIES = B_2.E(values());
    /**
     * PROGRESS 0, ACCEPTABLE 1, CLEARED 2, UNNOTIFIED 3, set per constant.
     */
    private final int num;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private MissionStatus(int num) {
        this.num = num;
    }

    public final int getNum() {
        return this.num;
    }
}
