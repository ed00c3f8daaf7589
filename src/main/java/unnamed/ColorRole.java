/*
 * Enumerates six color roles; declares no fields or methods.
 */
package unnamed;

public enum ColorRole {
    PRIMARY,
    VARIANT,
    ALERT,
    ERROR,
    NORMAL,
    SECONDARY
}
