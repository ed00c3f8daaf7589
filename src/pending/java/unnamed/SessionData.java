/*
 * Record of session details with an optional background time and an optional map. The
 * four-argument constructor takes a presence mask in which bit 1 is required and bits 2 and 4 fall
 * back to null. copy$default uses the opposite convention, where a set bit keeps the existing
 * value.
 */
package unnamed;

import java.util.Map;

@cy8
public final class SessionData {
    public static final az8 Companion = new az8();
    /**
     * Only the third property, the map, has an explicit serializer, a pq5 built from yj9.a and
     * lt7.a, and the other two slots are null.
     */
    public static final qb5[] SERIALIZERS = {null, null, new pq5(yj9.a, lt7.a)};
    public final fz8 sessionDetails;
    public final ay9 backgroundTime;
    public final Map processDataMap;

    public SessionData(int mask, fz8 sessionInfo, ay9 timeMillis, Map map) {
        if ((mask & 1) == 0) {
            // A missing bit 1 is reported through k76.s with zy8.a's descriptor, and throw null
            // ends the constructor if that call returns.
            k76.s(mask, 1, zy8.a.getDescriptor());
            throw null;
        }
        this.sessionDetails = sessionInfo;
        if ((mask & 2) == 0) {
            this.backgroundTime = null;
        } else {
            this.backgroundTime = timeMillis;
        }
        if ((mask & 4) == 0) {
            this.processDataMap = null;
        } else {
            this.processDataMap = map;
        }
    }

    /**
     * Example: mask 6 keeps backgroundTime and processDataMap from sessionData and uses the passed
     * sessionInfo, while mask 7 gives an equal copy.
     */
    public static SessionData copy$default(SessionData sessionData, fz8 sessionInfo, ay9 timeMillis, Map map, int mask) {
        if ((mask & 1) != 0) {
            sessionInfo = sessionData.sessionDetails;
        }
        if ((mask & 2) != 0) {
            timeMillis = sessionData.backgroundTime;
        }
        if ((mask & 4) != 0) {
            map = sessionData.processDataMap;
        }
        sessionData.getClass();
        // sessionInfo must be non-null, because getClass throws before the new instance is built.
        sessionInfo.getClass();
        return new SessionData(sessionInfo, timeMillis, map);
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SessionData)) {
            return false;
        }
        SessionData sessionData = (SessionData) o;
        // Each of the three fields is compared pairwise through c15.s.
        if (!c15.s(this.sessionDetails, sessionData.sessionDetails)) {
            return false;
        }
        if (!c15.s(this.backgroundTime, sessionData.backgroundTime)) {
            return false;
        }
        if (!c15.s(this.processDataMap, sessionData.processDataMap)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.sessionDetails.hashCode();
        int result = hashCode * 31;
        ay9 timeMillis = this.backgroundTime;
        // Example: a details hash of 10, a time with a = 3 and a null map give 10*31 = 310, then
        // (310 + 3)*31 = 9703, plus 0.
        int withTime = (result + (timeMillis == null ? 0 : Long.hashCode(timeMillis.a))) * 31;
        Map map = this.processDataMap;
        return withTime + (map == null ? 0 : map.hashCode());
    }

    public final String toString() {
        return "SessionData(sessionDetails=" + this.sessionDetails + ", backgroundTime=" + this.backgroundTime + ", processDataMap=" + this.processDataMap + ")";
    }

    /**
     * Direct constructor: sessionInfo is null-checked, and the other two values may be null.
     */
    public SessionData(fz8 sessionInfo, ay9 timeMillis, Map map) {
        sessionInfo.getClass();
        this.sessionDetails = sessionInfo;
        this.backgroundTime = timeMillis;
        this.processDataMap = map;
    }
}
