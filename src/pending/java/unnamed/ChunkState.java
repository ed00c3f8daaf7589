/*
 * Mutable holder of a kn7 cursor, a last timestamp and a done flag.
 */
package unnamed;

public final class ChunkState extends n4b {
    public kn7 cursor;
    public long lastTimestamp;
    public boolean isDone;
}
