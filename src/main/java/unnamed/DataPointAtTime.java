/*
 * Holds one float sample and the long time it belongs to, with value-based equality, a hash and a
 * readable string built from both fields.
 */
package unnamed;

public final class DataPointAtTime {

    public long time;

    public float dataPoint;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataPointAtTime)) {
            return false;
        }
        DataPointAtTime dataPointAtTime = (DataPointAtTime) obj;
        if (this.time != dataPointAtTime.time) {
            return false;
        }
        // Float.compare, not ==, makes NaN equal to NaN and keeps 0.0f apart from -0.0f, which
        // matches Float.hashCode.
        return Float.compare(this.dataPoint, dataPointAtTime.dataPoint) == 0;
    }

    public final int hashCode() {
        // For example, time 2 and a dataPoint whose hash is 7 give 2 * 31 + 7 = 69.
        return Float.hashCode(this.dataPoint) + (Long.hashCode(this.time) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DataPointAtTime(time=");
        sb.append(this.time);
        sb.append(", dataPoint=");
        return sb.append(this.dataPoint).append(')').toString();
    }
}
