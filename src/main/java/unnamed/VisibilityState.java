/*
 * Two-value marker for whether something is shown or hidden, with no data of its own.
 */
package unnamed;

public enum VisibilityState {
    Shown,
    Hidden;
}
