/*
 * Yes-or-no test on a class descriptor paired with an element value.
 */
package unnamed;

public interface ItemFilter {
    boolean test(ClassDescriptor2 descriptor, ElementValue value);
}
