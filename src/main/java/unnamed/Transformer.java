/*
 * Declares a single untyped operation, map, that turns one object into another.
 */
package unnamed;

public interface Transformer {
    Object map(Object obj);
}
