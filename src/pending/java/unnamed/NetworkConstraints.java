/*
 * Immutable set of conditions a background job needs before it may run: a network type and an
 * optional NetworkRequest, the charging, idle, battery and storage flags, and content-URI triggers
 * with their two delays. NONE holds the no-argument defaults, where nothing is required, both
 * delays are -1 and the trigger set is d23.a. equals and hashCode cover every field, including the
 * request unwrapped from j07; toString leaves the request out.
 */
package unnamed;

import android.net.NetworkRequest;

import java.util.LinkedHashSet;
import java.util.Set;

public final class NetworkConstraints {
    public static final NetworkConstraints NONE = new NetworkConstraints();
    public final Set contentUriTriggers;
    public final long contentTriggerMaxDelayMillis;
    public final long contentTriggerUpdateDelayMillis;
    public final j07 networkRequest;
    public final u07 requiredNetworkType;
    public final boolean requiresBatteryNotLow;
    public final boolean requiresCharging;
    public final boolean requiresDeviceIdle;
    public final boolean requiresStorageNotLow;

    public final NetworkRequest getNetworkRequest() {
        // Unwraps field a of the j07 holder; hashCode copes with a null result here.
        return (NetworkRequest) this.networkRequest.a;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Requires the exact same runtime class, and null is never equal.
        if (other == null || !NetworkConstraints.class.equals(other.getClass())) {
            return false;
        }
        NetworkConstraints that = (NetworkConstraints) other;
        if (this.requiresCharging != that.requiresCharging) {
            return false;
        }
        if (this.requiresDeviceIdle != that.requiresDeviceIdle) {
            return false;
        }
        if (this.requiresBatteryNotLow != that.requiresBatteryNotLow) {
            return false;
        }
        if (this.requiresStorageNotLow != that.requiresStorageNotLow) {
            return false;
        }
        if (this.contentTriggerUpdateDelayMillis != that.contentTriggerUpdateDelayMillis) {
            return false;
        }
        if (this.contentTriggerMaxDelayMillis != that.contentTriggerMaxDelayMillis) {
            return false;
        }
        // Compares the unwrapped NetworkRequest values through c15.s, not the j07 wrappers. Two
        // different wrappers holding matching requests can therefore still be equal.
        if (!c15.s(getNetworkRequest(), that.getNetworkRequest())) {
            return false;
        }
        if (this.requiredNetworkType != that.requiredNetworkType) {
            return false;
        }
        return c15.s(this.contentUriTriggers, that.contentUriTriggers);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash over the fields in a fixed order, with each boolean adding 1
        // or 0. Example: with only charging true, result = (h*31 + 1)*31 + 0, where h is the
        // network type's hash.
        int result = (((this.requiredNetworkType.hashCode() * 31) + (this.requiresCharging ? 1 : 0)) * 31) + (this.requiresDeviceIdle ? 1 : 0);
        int partial = (((result * 31) + (this.requiresBatteryNotLow ? 1 : 0)) * 31) + (this.requiresStorageNotLow ? 1 : 0);
        long delay = this.contentTriggerUpdateDelayMillis;
        // Folds the 64-bit delay into 32 bits by XOR of its halves. The default -1 gives
        // 0xFFFFFFFF00000000 before the cast and 0 after it, so unset delays add nothing.
        partial = (partial * 31) + ((int) (delay ^ (delay >>> 32)));
        delay = this.contentTriggerMaxDelayMillis;
        result = (((partial * 31) + ((int) (delay ^ (delay >>> 32)))) * 31) + this.contentUriTriggers.hashCode();
        int combined = result * 31;
        NetworkRequest networkRequest = getNetworkRequest();
        // A null request adds 0 instead of throwing.
        return combined + (networkRequest != null ? networkRequest.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Two instances that differ only in their network request print the same text.
        return "Constraints{requiredNetworkType=" + this.requiredNetworkType + ", requiresCharging=" + this.requiresCharging + ", requiresDeviceIdle=" + this.requiresDeviceIdle + ", requiresBatteryNotLow=" + this.requiresBatteryNotLow + ", requiresStorageNotLow=" + this.requiresStorageNotLow + ", contentTriggerUpdateDelayMillis=" + this.contentTriggerUpdateDelayMillis + ", contentTriggerMaxDelayMillis=" + this.contentTriggerMaxDelayMillis + ", contentUriTriggers=" + this.contentUriTriggers + ", }";
    }

    /**
     * Copy constructor that shares the same j07 holder and trigger-set references instead of
     * duplicating them.
     */
    public NetworkConstraints(NetworkConstraints other) {
        this.requiresCharging = other.requiresCharging;
        this.requiresDeviceIdle = other.requiresDeviceIdle;
        this.networkRequest = other.networkRequest;
        this.requiredNetworkType = other.requiredNetworkType;
        this.requiresBatteryNotLow = other.requiresBatteryNotLow;
        this.requiresStorageNotLow = other.requiresStorageNotLow;
        this.contentUriTriggers = other.contentUriTriggers;
        this.contentTriggerUpdateDelayMillis = other.contentTriggerUpdateDelayMillis;
        this.contentTriggerMaxDelayMillis = other.contentTriggerMaxDelayMillis;
    }

    /**
     * A LinkedHashSet keeps the triggers in insertion order, but equals still compares them as
     * sets through c15.s.
     */
    public NetworkConstraints(j07 networkRequest, u07 requiredNetworkType, boolean requiresCharging, boolean requiresDeviceIdle, boolean requiresBatteryNotLow, boolean requiresStorageNotLow, long contentTriggerUpdateDelayMillis, long contentTriggerMaxDelayMillis, LinkedHashSet contentUriTriggers) {
        this.networkRequest = networkRequest;
        this.requiredNetworkType = requiredNetworkType;
        this.requiresCharging = requiresCharging;
        this.requiresDeviceIdle = requiresDeviceIdle;
        this.requiresBatteryNotLow = requiresBatteryNotLow;
        this.requiresStorageNotLow = requiresStorageNotLow;
        this.contentTriggerUpdateDelayMillis = contentTriggerUpdateDelayMillis;
        this.contentTriggerMaxDelayMillis = contentTriggerMaxDelayMillis;
        this.contentUriTriggers = contentUriTriggers;
    }

    /**
     * Defaults used by NONE: no network type required, all four device flags false, and -1 for
     * both delays.
     */
    public NetworkConstraints() {
        this.networkRequest = new j07(null);
        this.requiredNetworkType = u07.NOT_REQUIRED;
        this.requiresCharging = false;
        this.requiresDeviceIdle = false;
        this.requiresBatteryNotLow = false;
        this.requiresStorageNotLow = false;
        this.contentTriggerUpdateDelayMillis = -1L;
        this.contentTriggerMaxDelayMillis = -1L;
        this.contentUriTriggers = d23.a;
    }
}
