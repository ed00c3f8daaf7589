/*
 * Two constants, AM then PM, with ordinals 0 and 1.
 */
package unnamed;

public enum Meridiem {
    AM,
    PM;

    Meridiem() {
    }
}
