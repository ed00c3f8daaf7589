/*
 * Each get returns a new state holder: kind 0 holds the source text with null replaced by "", and
 * any other kind holds matchesPattern applied to that text.
 */
package unnamed;

public final class StringSupplier implements ValueSource {
    public final int kind;
    public final TextValue source;

    public StringSupplier(TextValue source, int i) {
        this.kind = i;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                String str = this.source.text;
                if (str == null) {
                    str = "";
                }
                return AppUtils.wrapInState(str);
            default:
                return AppUtils.wrapInState(ComposeHelpers.matchesPattern(this.source.text));
        }
    }
}
