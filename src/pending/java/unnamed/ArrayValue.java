/*
 * Value wrapper around a list of elements. Equality, hashing and the string form are all delegated
 * to that list, so two instances match when their lists are equal element by element.
 */
package unnamed;

import java.util.ArrayList;

public final class ArrayValue extends ArgumentValue {

    public final ArrayList elements;

    public ArrayValue(ArrayList list) {
        elements = list;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ArrayValue) {
            return elements.equals(((ArrayValue) other).elements);
        }
        return false;
    }

    public final int hashCode() {
        return elements.hashCode();
    }

    public final String toString() {
        return "ArrayValue(" + elements + ')';
    }
}
