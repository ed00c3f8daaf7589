package unnamed;

/**
 * Reordering these constants changes their ordinal() values.
 */
public enum mz1 {
    CPU_ACQUIRED,
    BLOCKING,
    PARKING,
    DORMANT,
    TERMINATED
}
