/*
 * Immutable report event holding a timestamp, a type, and app, device, log and rollouts parts.
 * toBuilder copies all six fields into a fresh AnalyticsEventBuilder so a changed copy can be
 * built without touching this one, while equals, hashCode and toString cover the same six fields.
 */
package unnamed;

public final class AnalyticsEvent extends ReportEvent {
    public final long timestamp;
    public final String type;
    public final EventApp app;
    public final EventDevice device;
    public final EventLog log;
    public final EventRollouts rollouts;

    public AnalyticsEvent(long timestamp, String type, EventApp app, EventDevice device, EventLog log, EventRollouts rollouts) {
        this.timestamp = timestamp;
        this.type = type;
        this.app = app;
        this.device = device;
        this.log = log;
        this.rollouts = rollouts;
    }

    public final AnalyticsEventBuilder toBuilder() {
        AnalyticsEventBuilder builder = new AnalyticsEventBuilder();
        builder.timestamp = this.timestamp;
        builder.type = this.type;
        builder.app = this.app;
        builder.device = this.device;
        builder.log = this.log;
        builder.rollouts = this.rollouts;
        builder.setMask = 1;
        return builder;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal = true;
        if (other == this) {
            return true;
        } else if (other instanceof AnalyticsEvent) {
            AnalyticsEvent event = (AnalyticsEvent)other;
            // type, app and device are compared with equals and so must be non-null; log and
            // rollouts may be null and then match only another null.
            if (this.timestamp == event.timestamp && this.type.equals(event.type) && this.app.equals(event.app) && this.device.equals(event.device) && (this.log == null ? event.log == null : this.log.equals(event.log)) && (this.rollouts == null ? event.rollouts == null : this.rollouts.equals(event.rollouts))) {
                return equal;
            } else {
                equal = false;
                return equal;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        long timestamp = this.timestamp;
        int appHash = this.app.hashCode();
        int deviceHash = this.device.hashCode();
        // The 64-bit timestamp is folded into 32 bits by XORing its high and low halves; e.g.
        // 0x0000000100000002 gives 1 ^ 2 = 3.
        int hash = (int)(timestamp >>> 32 ^ timestamp);
        // Each field is mixed in by XOR and then multiplied by 1000003, starting from the
        // timestamp hash XOR 1000003; a null log or rollouts contributes 0.
        hash = ((((hash ^ 1000003) * 1000003 ^ this.type.hashCode()) * 1000003 ^ appHash) * 1000003 ^ deviceHash) * 1000003;
        int fieldHash;
        if (this.log == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.log.hashCode();
        }

        hash = (hash ^ fieldHash) * 1000003;
        fieldHash = 0;
        if (this.rollouts != null) {
            fieldHash = this.rollouts.hashCode();
        }

        return hash ^ fieldHash;
    }

    @Override
    public final String toString() {
        // The text starts with "Event{" rather than the class name.
        return "Event{timestamp=" + this.timestamp + ", type=" + this.type + ", app=" + this.app + ", device=" + this.device + ", log=" + this.log + ", rollouts=" + this.rollouts + "}";
    }
}
