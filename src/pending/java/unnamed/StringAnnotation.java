/*
 * Value wrapper around one string: instances are equal when c15.s accepts their values, the hash
 * is the string's own hashCode, and toString builds its text through HashUtil.l.
 */
package unnamed;

public final class StringAnnotation implements ro {
    public final String value;

    public StringAnnotation(String str) {
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof StringAnnotation) {
            String otherValue = ((StringAnnotation) obj).value;
            return c15.s(this.value, otherValue);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null value makes this throw NullPointerException.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtil.l(')', "StringAnnotation(value=", this.value);
    }
}
