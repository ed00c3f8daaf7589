/*
 * Three display durations for a snackbar, declared as enum constants.
 */
package unnamed;

public enum SnackbarLength {
    Short,
    Long,
    Indefinite

}
