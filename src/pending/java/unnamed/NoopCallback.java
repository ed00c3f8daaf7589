/*
 * Empty final class that implements rz4 and adds no members.
 */
package unnamed;

public final class NoopCallback implements rz4 {}
