/*
 * Wraps a java.time ZoneId; equality, hashing and toString all use the wrapped zone, so values
 * with equal ZoneIds are equal.
 */
package unnamed;

import java.time.ZoneId;

@SerializationWith(with = TimeZoneSerializer.class)
public class ZoneIdValue {
    public static final ZoneIdValueCompanion Companion = new ZoneIdValueCompanion();

    public final ZoneId zoneId;

    public ZoneIdValue(ZoneId zoneId) {
        this.zoneId = zoneId;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ZoneIdValue) {
                return this.zoneId.equals(((ZoneIdValue) other).zoneId);
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.zoneId.hashCode();
    }

    public final String toString() {
        String string = this.zoneId.toString();
        string.getClass();
        return string;
    }

    static {
        // Loading this class also initializes FixedZoneValue and UtcOffsetValue and builds a
        // FixedZoneValue for UTC, so a failure there surfaces on first use of ZoneIdValue.
        Object obj = FixedZoneValue.Companion;
        UtcOffsetValue.Companion.getClass();
        UtcOffsetValue utcOffset = UtcOffsetValue.ZERO;
        ZoneId zoneId = ZoneId.of("UTC");
        zoneId.getClass();
        utcOffset.getClass();
        new FixedZoneValue(zoneId);
    }
}
