/*
 * Lists field kinds with the value each uses when unset: zero, false, an empty string or
 * ByteData.EMPTY; ENUM and MESSAGE carry null.
 */
package unnamed;

public enum FieldDefaultType {
    INT(Integer.valueOf(0)),
    LONG(0L),
    FLOAT(Float.valueOf(0.0f)),
    DOUBLE(Double.valueOf(0.0d)),
    BOOLEAN(Boolean.FALSE),
    STRING(""),
    BYTE_STRING(ByteData.EMPTY),
    ENUM(null),
    MESSAGE(null);

    public final Object defaultValue;

    FieldDefaultType(Object obj) {
        this.defaultValue = obj;
    }
}
