/*
 * Singleton encoder that writes an sb4 value's field a to the h47 writer under one descriptor
 * named storageMetrics. The descriptor is built once in the static block from dz7 and ny(1).
 */
package unnamed;

import java.io.IOException;

public final class StorageMetricsEncoder implements g47 {
    public static final StorageMetricsEncoder INSTANCE;
    public static final rc3 STORAGE_METRICS_DESCRIPTOR;

    static {
        StorageMetricsEncoder encoder = new StorageMetricsEncoder();
        INSTANCE = encoder;
        STORAGE_METRICS_DESCRIPTOR = new rc3("storageMetrics", cz1.s(cz1.q(dz7.class, new ny(1))));
    }

    @Override
    public final void a(Object value, Object writer) throws IOException {
        ((h47) writer).a(STORAGE_METRICS_DESCRIPTOR, ((sb4) value).a);
    }
}
