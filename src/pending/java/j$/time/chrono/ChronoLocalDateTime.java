/*
 * Models a date-time with no zone in any calendar system, built from the ChronoLocalDate that n()
 * returns and the LocalTime that l() returns. The default methods derive the chronology,
 * adjustment, query answers, epoch seconds and ordering from those two parts.
 */
package j$.time.chrono;

import j$.time.LocalTime;
import j$.time.ZoneId;
import j$.time.ZoneOffset;
import j$.time.h_2;
import j$.time.temporal.ChronoField;
import j$.time.temporal.ChronoUnit;
import j$.time.temporal.Temporal;
import j$.time.temporal.TemporalAdjuster;
import j$.time.temporal.TemporalField;
import j$.time.temporal.TemporalUnit;
import j$.time.temporal.r_2;

import java.util.Objects;

public interface ChronoLocalDateTime<D extends ChronoLocalDate> extends Temporal, TemporalAdjuster, Comparable<ChronoLocalDateTime<?>> {
    @Override // j$.time.temporal.Temporal
    ChronoLocalDateTime a(long value, TemporalField field);

    @Override // j$.time.temporal.Temporal
    default ChronoLocalDateTime with(TemporalAdjuster temporalAdjuster) {
        return ChronoLocalDateTimeImpl.s(f(), temporalAdjuster.adjustInto(this));
    }

    default Chronology f() {
        return n().f();
    }

    @Override // j$.time.temporal.Temporal
    default ChronoLocalDateTime c(long amount, TemporalUnit temporalUnit) {
        return ChronoLocalDateTimeImpl.s(f(), Temporal.super.c(amount, temporalUnit));
    }

    @Override
    ChronoLocalDateTime b(long amount, TemporalUnit unit);

    @Override
    default Object d(h_2 temporalQuery) {
        // These three query constants get null and the next three get the time, the chronology and
        // NANOS. Any other query is run against this value through its m method.
        if (temporalQuery == r_2.a || temporalQuery == r_2.e || temporalQuery == r_2.d) {
            return null;
        }
        if (temporalQuery == r_2.g) {
            return l();
        }
        if (temporalQuery == r_2.b) {
            return f();
        }
        if (temporalQuery == r_2.c) {
            return ChronoUnit.NANOS;
        }
        return temporalQuery.m(this);
    }

    @Override // j$.time.temporal.TemporalAdjuster
    default Temporal adjustInto(Temporal temporal) {
        // EPOCH_DAY is written first, from n().L(), and NANO_OF_DAY is then written from l().g0()
        // on the result of that first write.
        return temporal.a(n().L(), ChronoField.EPOCH_DAY).a(l().g0(), ChronoField.NANO_OF_DAY);
    }

    default long w(ZoneOffset zoneOffset) {
        Objects.requireNonNull(zoneOffset, "offset");
        // Worked example: n().L() of 2, l().h0() of 3600 and an offset field b of 7200 give
        // 2*86400+3600-7200 = 169200. A null offset throws before any arithmetic.
        return (n().L() * 86400L) + l().h0() - zoneOffset.b;
    }

    ChronoZonedDateTime F(ZoneId zone);

    LocalTime l();

    ChronoLocalDate n();

    @Override // java.lang.Comparable
    default int compareTo(ChronoLocalDateTime chronoLocalDateTime) {
        // A tie on the date falls back to the time, and a tie on both falls back to the
        // chronologies' q() values. Equal date and time in two chronologies therefore compare
        // equal only when those values match.
        int i = n().W(chronoLocalDateTime.n());
        if (i == 0) {
            i = l().compareTo(chronoLocalDateTime.l());
            if (i == 0) {
                return ((AbstractChronology) f()).q().compareTo(chronoLocalDateTime.f().q());
            }
        }
        return i;
    }
}
