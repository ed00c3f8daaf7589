/*
 * Mutable, serializable box for a single float that prints as that float.
 */
package unnamed;

import java.io.Serializable;

public final class FloatHolder implements Serializable {

    public float value;

    public final String toString() {
        return String.valueOf(this.value);
    }
}
