/*
 * Wraps a LocalDateTime so it can be compared, serialized through SerializableDateTimeSerializer,
 * and built from a SerialDate plus a SerialTime. Ordering, equality, hashing and the string form
 * all come from the wrapped value.
 */
package unnamed;

import java.io.Serializable;
import java.time.LocalDateTime;

@SerializeWith(with = SerializableDateTimeSerializer.class)
public final class SerializableDateTime implements Comparable, Serializable {
    public static final SerializableDateTimeCompanion Companion = new SerializableDateTimeCompanion();
    public final LocalDateTime dateTime;

    static {
        new SerializableDateTime(LocalDateTime.MIN);
        new SerializableDateTime(LocalDateTime.MAX);
    }

    public SerializableDateTime(SerialDate serializableDate, SerialTime timeOfDay) {
        // Joins the date part of the first argument with the time of day of the second into one
        // LocalDateTime.
        LocalDateTime localDateTimeOf = LocalDateTime.of(serializableDate.date, timeOfDay.time);
        this.dateTime = localDateTimeOf;
    }

    @Override
    public final int compareTo(Object other) {
        // The cast throws ClassCastException when other is not a SerializableDateTime, and the
        // comparison fails if either wrapped value is null.
        SerializableDateTime serializableDateTime = (SerializableDateTime) other;
        return this.dateTime.compareTo(serializableDateTime.dateTime);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Two instances are equal exactly when their wrapped values are equal, which keeps equals
        // consistent with hashCode.
        return other instanceof SerializableDateTime
                && FragmentNavigationUtils.areEqual(this.dateTime, ((SerializableDateTime) other).dateTime);
    }

    @Override
    public final int hashCode() {
        return this.dateTime.hashCode();
    }

    @Override
    public final String toString() {
        return this.dateTime.toString();
    }

    public SerializableDateTime(LocalDateTime dateTime) {
        this.dateTime = dateTime;
    }
}
