/*
 * Delivery states for a book, each with an explicit number from getNum; getEntries returns the
 * entry list built once from values().
 */
package jp.co.dorlatia.mechacomic.android.models;

import com.google.android.gms.internal.play_billing.B_2;

import kotlin.enums.EnumEntries;

public enum DeliveryStatus {
    APP(0),
    WEB_ONLY(1),
    OFF_SALE(2);
    
    private static final EnumEntries $ENTRIES = B_2.E(values());
    /**
     * APP is 0, WEB_ONLY 1 and OFF_SALE 2, matching declaration order.
     */
    private final int num;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private DeliveryStatus(int num) {
        this.num = num;
    }

    public final int getNum() {
        return this.num;
    }
}
