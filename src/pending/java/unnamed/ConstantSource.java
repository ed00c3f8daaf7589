/*
 * SourceInterface that always returns the source it was built with and always reports itself as
 * not mutable.
 */
package unnamed;

public final class ConstantSource implements SourceInterface {

    public final Source source;

    public ConstantSource(Source value) {
        this.source = value;
    }

    @Override
    public final boolean isMutable() {
        return false;
    }

    @Override
    public final Source getSource() {
        return this.source;
    }
}
