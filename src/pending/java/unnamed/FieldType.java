/*
 * Lists field kinds, each with a default value. ENUM and MESSAGE default to null, and BYTE_STRING
 * shares z01.c.
 */
package unnamed;

import java.io.Serializable;

public enum FieldType {
    INT(Integer.valueOf(0)),
    LONG(0L),
    FLOAT(Float.valueOf(0.0f)),
    DOUBLE(Double.valueOf(0.0d)),
    BOOLEAN(Boolean.FALSE),
    STRING(""),
    BYTE_STRING(z01.c),
    ENUM(null),
    MESSAGE(null);

    public final Object defaultValue;

    private FieldType(Serializable defaultValue) {
        this.defaultValue = defaultValue;
    }
}
