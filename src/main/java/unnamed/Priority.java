/*
 * Three priority constants; the declaration order DEFAULT, VERY_LOW, HIGHEST fixes their ordinals
 * at 0, 1 and 2.
 */
package unnamed;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
