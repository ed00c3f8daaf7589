/*
 * ValueSource that wraps one long fixed at construction.
 */
package unnamed;

public final class LongValueHolder implements ValueSource {
    public final long value;

    public LongValueHolder(long value) {
        this.value = value;
    }
}
