package unnamed;

/**
 * Base class for a single value fixed at construction, which may be null.
 */
public abstract class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
