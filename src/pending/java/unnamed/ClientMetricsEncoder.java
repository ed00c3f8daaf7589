/*
 * Singleton encoder for ClientMetrics. It writes the four metric fields to an ObjectWriter, each
 * under a FieldKey whose property map holds a ProtoField property with that field's tag number.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class ClientMetricsEncoder implements ValueEncoder {
    public static final ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();
    public static final FieldKey WINDOW_KEY;
    public static final FieldKey LOG_SOURCE_METRICS_KEY;
    public static final FieldKey GLOBAL_METRICS_KEY;
    public static final FieldKey APP_NAMESPACE_KEY;

    static {
        // Tags follow declaration order: window 1, logSourceMetrics 2, globalMetrics 3,
        // appNamespace 4. Each property map is wrapped as unmodifiable before its key is built.
        HashMap properties = ToStringAppender.propertyMap(ProtoField.class, new ProtoTag(1));
        WINDOW_KEY = new FieldKey("window", ToStringAppender.unmodifiable(properties));
        properties = ToStringAppender.propertyMap(ProtoField.class, new ProtoTag(2));
        LOG_SOURCE_METRICS_KEY = new FieldKey("logSourceMetrics", ToStringAppender.unmodifiable(properties));
        properties = ToStringAppender.propertyMap(ProtoField.class, new ProtoTag(3));
        GLOBAL_METRICS_KEY = new FieldKey("globalMetrics", ToStringAppender.unmodifiable(properties));
        properties = ToStringAppender.propertyMap(ProtoField.class, new ProtoTag(4));
        APP_NAMESPACE_KEY = new FieldKey("appNamespace", ToStringAppender.unmodifiable(properties));
    }

    @Override
    public final void encode(Object value, Object writerObject) throws IOException {
        ClientMetrics metrics = (ClientMetrics)value;
        ObjectWriter writer = (ObjectWriter)writerObject;
        // Fields are written in tag order, and each value is handed to writeObject unchanged.
        writer.writeObject(ClientMetricsEncoder.WINDOW_KEY, metrics.window);
        writer.writeObject(ClientMetricsEncoder.LOG_SOURCE_METRICS_KEY, metrics.logSourceMetrics);
        writer.writeObject(ClientMetricsEncoder.GLOBAL_METRICS_KEY, metrics.globalMetrics);
        writer.writeObject(ClientMetricsEncoder.APP_NAMESPACE_KEY, metrics.appNamespace);
    }
}
