/*
 * Immutable pairing of a RequiredField key with any value object; neither field is checked for
 * null.
 */
package unnamed;

public final class KeyValuePair3 {
    public final RequiredField key;
    public final Object value;

    public KeyValuePair3(RequiredField requiredField, Object value) {
        this.key = requiredField;
        this.value = value;
    }
}
