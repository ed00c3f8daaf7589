/*
 * An hv0 with no members of its own, using only what hv0 provides.
 */
package unnamed;

public final class EmptyCallback implements hv0 {
}
