/*
 * Loading lifecycle states with one predicate per state and a transition helper; getEntries
 * returns the entry list built once.
 */
package jp.co.dorlatia.mechacomic.android.models;

import com.google.android.gms.internal.play_billing.B_2;

import kotlin.enums.EnumEntries;

public enum LoadingState {
    INITIALIZED,
    LOADING,
    RELOADING,
    LOADED;

    private static final EnumEntries $ENTRIES = B_2.E(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final boolean isInitialized() {
        return this == INITIALIZED;
    }

    public final boolean isLoaded() {
        return this == LOADED;
    }

    public final boolean isLoading() {
        return this == LOADING;
    }

    public final boolean isReloading() {
        return this == RELOADING;
    }

    /**
     * INITIALIZED moves to LOADING; every other state, including LOADING and LOADED, moves to
     * RELOADING, so only the first load is a plain load.
     */
    public final LoadingState nextLoadingState() {
        if (this == INITIALIZED) {
            return LOADING;
        }
        return RELOADING;
    }
}
