/*
 * Filter choices for a book list, each carrying an explicit number; getEntries returns the entry
 * list built once from values().
 */
package jp.co.dorlatia.mechacomic.android.models;

import com.google.android.gms.internal.play_billing.B_2;

import kotlin.enums.EnumEntries;

public enum BooksFilter {
    ALL(0),
    UNREAD(1),
    DAILY_FREE(2);
    
    private static final EnumEntries $ENTRIES = B_2.E(values());
    /**
     * Currently equal to each ordinal (ALL 0, UNREAD 1, DAILY_FREE 2), but fixed per constant.
     */
    private final int num;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private BooksFilter(int num) {
        this.num = num;
    }

    public final int getNum() {
        return this.num;
    }
}
