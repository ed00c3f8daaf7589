/*
 * Abstract subclass of y96 that adds no members of its own.
 */
package unnamed;

public abstract class ComposeBase extends y96 {}
