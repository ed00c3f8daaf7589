/*
 * Two access levels, one allowing only reads and one allowing changes.
 */
package unnamed;

public enum AccessMode {
    READ_ONLY,
    MUTABLE
}
