/*
 * Value object that copies a time in nanoseconds, a velocity and a duration from the a, b and c
 * fields of an mt5 builder. equals and hashCode compare exactly these three fields.
 */
package unnamed;

import java.util.Objects;

public final class TimedValues {

    public final long timeNanos;
    public final float velocity;
    public final long duration;

    public TimedValues(mt5 builder) {
        this.timeNanos = builder.a;
        this.velocity = builder.b;
        this.duration = builder.c;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TimedValues)) return false;
        TimedValues timedValues = (TimedValues) obj;
        return this.timeNanos == timedValues.timeNanos &&
                this.velocity == timedValues.velocity &&
                this.duration == timedValues.duration;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the three fields into an array on every call.
        return Objects.hash(timeNanos, velocity, duration);
    }
}
