/*
 * Predicate over a deep-link destination and its position, which as an Integer may be null.
 */
package unnamed;

public interface ItemFilter2 {
    boolean test(DeepLinkDestination item, Integer position);
}
