package jp.co.dorlatia.mechacomic.android.element.models;

import l0.c_2;

import sa.a_2;

public enum FreeSerialBooksSortField {

    POPULAR(0),
    NEW(1);

    private static final a_2 $ENTRIES = c_2.z(values());
    /**
     * Fixed per-constant code, so reordering the constants leaves each value unchanged.
     */
    private final int num;

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    FreeSerialBooksSortField(int num) {
        this.num = num;
    }

    public final int getNum() {
        return this.num;
    }
}
