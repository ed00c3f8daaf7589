/*
 * Implements dz6 and adds no members of its own.
 */
package unnamed;

public final class NoopSink implements dz6 {
}
