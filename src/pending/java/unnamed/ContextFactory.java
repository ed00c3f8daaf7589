/*
 * Single-method factory that builds an object from a given ContextHolder.
 */
package unnamed;

public interface ContextFactory {
   Object create(ContextHolder holder);
}
