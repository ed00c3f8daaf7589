/*
 * Two-valued mode whose constants are SUPERTYPE and COMMON, in that order.
 */
package unnamed;

public enum SupertypeLookupMode {
    SUPERTYPE,
    COMMON;

    SupertypeLookupMode() {
    }
}
