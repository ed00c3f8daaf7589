/*
 * Comparable, serializable date value that wraps a LocalDate and delegates ordering, equality,
 * hashing and text form to it. Serialization is configured through the zt5 class named in the
 * annotation. The day of week and the month are mapped to entries of the lists pb2.b and wn6.b by
 * zero-based position.
 */
package unnamed;

import java.io.Serializable;
import java.time.DateTimeException;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.Month;

@cy8(with = zt5.class)
public final class SerialDate implements Comparable, Serializable {

    public static final st5 Companion = new st5();
    public final LocalDate date;

    static {
        new SerialDate(LocalDate.MIN);
        new SerialDate(LocalDate.MAX);
    }

    public SerialDate(int year, int month, int dayOfMonth) {
        try {
            LocalDate of = LocalDate.of(year, month, dayOfMonth);
            this.date = of;
        } catch (DateTimeException e) {
            // Invalid field combinations, such as month 13 or day 31 in a 30-day month, become an
            // IllegalArgumentException that carries the original DateTimeException as its cause.
            throw new IllegalArgumentException(e);
        }
    }

    public SerialDate(LocalDate localDate) {
        this.date = localDate;
    }

    public final pb2 getDayOfWeek() {
        DayOfWeek dayOfWeek = this.date.getDayOfWeek();
        // DayOfWeek.getValue runs from 1 for Monday to 7 for Sunday, so Wednesday, with value 3,
        // reads entry 2 of pb2.b.
        int value = dayOfWeek.getValue() - 1;
        return (pb2) pb2.b.get(value);
    }

    public final wn6 getMonth() {
        Month month = this.date.getMonth();
        // Month.getValue runs from 1 to 12, so December, with value 12, reads entry 11 of wn6.b.
        int value = month.getValue() - 1;
        return (wn6) wn6.b.get(value);
    }

    @Override
    public int compareTo(Object o) {
        // Ordering is chronological; comparing against any object that is not a SerialDate throws
        // ClassCastException.
        SerialDate other = (SerialDate) o;
        return this.date.compareTo(other.date);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SerialDate)) {
            return false;
        }
        LocalDate other = ((SerialDate) obj).date;
        return c15.s(this.date, other);
    }

    @Override
    public int hashCode() {
        return this.date.hashCode();
    }

    @Override
    public String toString() {
        LocalDate localDate = this.date;
        String localDate2 = localDate.toString();
        return localDate2;
    }
}
