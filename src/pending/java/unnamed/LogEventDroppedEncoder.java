/*
 * Serializes a dropped-event record as two fields, its source under tag 1 and its dropped-event
 * count under tag 2. A single shared instance and the two static field descriptors are reused for
 * every call.
 */
package unnamed;

import java.io.IOException;

/**
 * Used to serialize instances of {@link DroppedEventStats}.
 */
public final class LogEventDroppedEncoder implements ValueEncoder {
    /**
     * The encoder keeps no per-call state, so one shared instance serves every call.
     */
    public static final LogEventDroppedEncoder INSTANCE = new LogEventDroppedEncoder();

    public static final FieldSpec LOG_SOURCE_DESCRIPTOR =
            new FieldSpec(
                    "logSource",
                    FieldProperties.toUnmodifiable(
                            FieldProperties.withProperty(
                                    ProtoField.class,
                                    new FieldTag(1))));

    public static final FieldSpec LOG_EVENT_DROPPED_DESCRIPTOR =
            new FieldSpec(
                    "logEventDropped",
                    FieldProperties.toUnmodifiable(
                            FieldProperties.withProperty(
                                    ProtoField.class,
                                    new FieldTag(2))));

    @Override
    public void encode(Object source, Object context) throws IOException {
        DroppedEventStats value = (DroppedEventStats) source;
        ObjectWriter key = (ObjectWriter) context;
        // The source field is written before the dropped events; the arguments must be a
        // DroppedEventStats and an ObjectWriter, or the casts fail.
        key.writeObject(LOG_SOURCE_DESCRIPTOR, value.source);
        key.writeObject(LOG_EVENT_DROPPED_DESCRIPTOR, value.droppedEvents);
    }
}
