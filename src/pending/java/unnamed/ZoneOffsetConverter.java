/*
 * Builds a UTC offset from parsed sign, hour, minute and second parts, and exposes the format spec
 * it was given and a default key.
 */
package unnamed;

import java.time.DateTimeException;
import java.time.ZoneOffset;
import java.util.Objects;

public final class ZoneOffsetConverter extends StateHolderBase {
    public final OffsetFormatSpec value;

    public ZoneOffsetConverter(OffsetFormatSpec spec) {
        this.value = spec;
    }

    @Override
    public final OffsetFormatSpec getValue() {
        return this.value;
    }

    @Override
    public final StateKey getKey() {
        return StateActions.defaultParams;
    }

    @Override
    public final Object create(StateKey stateKey) {
        OffsetComponents components = (OffsetComponents) stateKey;
        components.getClass();
        // The sign is -1 when c15.s matches negative against TRUE and 1 otherwise, and it is
        // applied to every present part.
        int i = c15.s(components.negative, Boolean.TRUE) ? -1 : 1;
        Number hoursNumber = components.hours;
        Integer hours = hoursNumber != null ? Integer.valueOf(hoursNumber.intValue() * i) : null;
        Number minutesNumber = components.minutes;
        Integer minutes = minutesNumber != null ? Integer.valueOf(minutesNumber.intValue() * i) : null;
        Number secondsNumber = components.seconds;
        Integer seconds = secondsNumber != null ? Integer.valueOf(secondsNumber.intValue() * i) : null;
        LazyValue2 defaults = OffsetDefaults.lazyDefault;
        try {
            // Present hours take missing minutes and seconds as 0; otherwise minutes alone are
            // split by /60 and %60, so -90 gives -1 hours and -30 minutes with matching signs;
            // otherwise seconds alone, or 0 for UTC.
            return hours != null ? new UtcOffsetValue(Objects.requireNonNull(ZoneOffset.ofHoursMinutesSeconds(hours.intValue(), minutes != null ? minutes.intValue() : 0, seconds != null ? seconds.intValue() : 0))) : minutes != null ? new UtcOffsetValue(Objects.requireNonNull(ZoneOffset.ofHoursMinutesSeconds(minutes.intValue() / 60, minutes.intValue() % 60, seconds != null ? seconds.intValue() : 0))) : new UtcOffsetValue(Objects.requireNonNull(ZoneOffset.ofTotalSeconds(seconds != null ? seconds.intValue() : 0)));
        } catch (DateTimeException e) {
            // ZoneOffset rejects out-of-range or mixed-sign parts with DateTimeException, rethrown
            // here as IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
    }
}
