/*
 * Enumerates two sort options, POPULAR with code 0 and NEW with code 1, each code readable through
 * getNum.
 */
package jp.co.dorlatia.mechacomic.android.element.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FreeSerialBooksSortField {

    POPULAR(0),
    NEW(1);

    /**
     * Built once at class load from values(), so getEntries returns the same list in declaration
     * order.
     */
    private static final EnumEntries<FreeSerialBooksSortField> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int num;

    public static EnumEntries<FreeSerialBooksSortField> getEntries() {
        return $ENTRIES;
    }

    FreeSerialBooksSortField(int num) {
        this.num = num;
    }

    public final int getNum() {
        return this.num;
    }
}
