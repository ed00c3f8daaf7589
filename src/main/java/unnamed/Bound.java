/*
 * Two constants, Min and Max, for choosing between a lower and an upper bound.
 */
package unnamed;

public enum Bound {
    Min,
    Max
}
