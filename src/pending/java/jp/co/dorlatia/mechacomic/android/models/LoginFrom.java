/*
 * Where a login started, either from home or from an invalid account; getEntries returns the entry
 * list built once.
 */
package jp.co.dorlatia.mechacomic.android.models;

import com.google.android.gms.internal.play_billing.B_2;

import kotlin.enums.EnumEntries;

public enum LoginFrom {
    VIA_HOME,
    INVALID_ACCOUNT;

    private static final EnumEntries $ENTRIES = B_2.E(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * True only for INVALID_ACCOUNT; VIA_HOME gives false.
     */
    public final boolean isFromInvalidAccount() {
        return this == INVALID_ACCOUNT;
    }
}
