/*
 * A moment recorded on two clocks in microseconds: wall-clock time and time since boot. Durations
 * are taken from the boot clock, which wall-clock changes do not move. The point can be reset and
 * written to a Parcel, wall time first and boot time second, and CREATOR must read the two values
 * back in that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public final class TimePoint implements Parcelable
{
    public static final Parcelable.Creator<TimePoint> CREATOR;
    public long elapsedTime;
    public long wallTimestamp;
    
    static {
        CREATOR = new IndexedCreator(22);
    }
    
    public TimePoint() {
        // Captures both clocks at construction, one right after the other.
        this(currentMicros(), elapsedMicros());
    }
    
    public TimePoint(final long wallTimestamp, final long elapsedTime) {
        this.wallTimestamp = wallTimestamp;
        this.elapsedTime = elapsedTime;
    }
    
    public static long currentMicros() {
        // Built from milliseconds, so its precision is whole milliseconds: 1500 ms becomes
        // 1,500,000 µs.
        return TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
    }
    
    public static long elapsedMicros() {
        // Integer division truncates: 2,500,999 ns becomes 2,500 µs.
        return SystemClock.elapsedRealtimeNanos() / 1000L;
    }
    
    public final long elapsedSinceNow() {
        // A point taken at 5,000,000 µs and read at 7,500,000 µs gives 2,500,000 µs. A fresh
        // TimePoint is built only to read the current boot clock.
        return new TimePoint().elapsedTime - this.elapsedTime;
    }
    
    public final long elapsedTo(final TimePoint other) {
        // Positive when other was taken later, negative when earlier.
        return other.elapsedTime - this.elapsedTime;
    }
    
    @Override
    public final int describeContents() {
        // 0 reports no special contents such as file descriptors.
        return 0;
    }
    
    public final void refresh() {
        // Both clocks are re-read, so durations measured afterwards start from the refresh.
        this.wallTimestamp = currentMicros();
        this.elapsedTime = elapsedMicros();
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeLong(this.wallTimestamp);
        parcel.writeLong(this.elapsedTime);
    }
}
