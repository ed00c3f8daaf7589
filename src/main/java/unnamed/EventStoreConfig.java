package unnamed;

/**
 * Immutable settings with value equality over all five fields.
 */
public final class EventStoreConfig {
    /**
     * Defaults: 10,485,760 bytes of storage, 200 events per batch, 10,000 ms timeout, 604,800,000
     * ms age limit and 81,920 bytes per row.
     */
    public static final EventStoreConfig DEFAULT_CONFIG = new EventStoreConfig(
            10 * 1024 * 1024L, /* maxStorageSizeInBytes, default to 10MB */
            200 /* loadBatchSize */,
            10000 /* criticalSectionEnterTimeoutMs, default to 10 seconds */,
            7 * 24 * 60 * 60 * 1000L /* eventCleanUpAge, default to 7 days */,
            80 * 1024 /* maxBlobByteSizePerRow, default to 80KB */);

    // How much disk space should be used by EventStore
    public final long maxStorageSizeInBytes;
    /** Number of events to read in memory per batch during event loading. */
    public final int loadBatchSize;
    /** How much time should we allow entering a critical section. */
    public final int criticalSectionEnterTimeoutMs;
    /** Clean up events older than eventCleanUpAge. */
    public final long eventCleanUpAge;
    /** How much blob size to be stored per row */
    public final int maxBlobByteSizePerRow;

    /**
     * No range checks are made, so zero or negative values are stored as given.
     */
    public EventStoreConfig(long maxStorageSizeInBytes, int loadBatchSize, int criticalSectionEnterTimeoutMs, long eventCleanUpAge, int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (object instanceof EventStoreConfig) {
            EventStoreConfig that = (EventStoreConfig) object;
            // Every field takes part, matching hashCode, so configs that are equal here always
            // hash alike.
            return this.maxStorageSizeInBytes == that.maxStorageSizeInBytes
                    && this.loadBatchSize == that.loadBatchSize
                    && this.criticalSectionEnterTimeoutMs == that.criticalSectionEnterTimeoutMs
                    && this.eventCleanUpAge == that.eventCleanUpAge
                    && this.maxBlobByteSizePerRow == that.maxBlobByteSizePerRow;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Each field is mixed in by multiplying by 1000003 and XOR-ing, so field order changes the
        // result.
        int h = 1;
        h *= 1000003;
        // Both halves of the long are folded together, and the compound ^= keeps the low 32 bits
        // of the result.
        h ^= (maxStorageSizeInBytes >>> 32) ^ maxStorageSizeInBytes;
        h *= 1000003;
        h ^= loadBatchSize;
        h *= 1000003;
        h ^= criticalSectionEnterTimeoutMs;
        h *= 1000003;
        h ^= (eventCleanUpAge >>> 32) ^ eventCleanUpAge;
        h *= 1000003;
        h ^= maxBlobByteSizePerRow;

        return h;
    }

    @Override
    public String toString() {
        return "EventStoreConfig{"
                + "maxStorageSizeInBytes=" + maxStorageSizeInBytes
                + ", loadBatchSize=" + loadBatchSize
                + ", criticalSectionEnterTimeoutMs=" + criticalSectionEnterTimeoutMs
                + ", eventCleanUpAge=" + eventCleanUpAge
                + ", maxBlobByteSizePerRow=" + maxBlobByteSizePerRow
                + "}";
    }
}
