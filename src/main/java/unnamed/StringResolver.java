/*
 * Looks up a label or a string by int index, and reports whether a value exists for it.
 */
package unnamed;

public interface StringResolver {
    String getLabel(int i);

    boolean hasValue(int i);

    String getString(int i);
}
