/*
 * Holds one ValueSource, fixed at construction.
 */
package unnamed;

public final class SourceHolder2 {
    public final ValueSource source;

    public SourceHolder2(ValueSource source) {
        this.source = source;
    }
}
