/*
 * A layout rule whose apply ignores every input and writes 0 to the sink. Its shared INSTANCE is
 * built with arguments 0, 0 and 3.
 */
package unnamed;

public final class ZeroSizeFilter extends LayoutRule
{
    public static final ZeroSizeFilter INSTANCE;

    static {
        INSTANCE = new ZeroSizeFilter(0, 0, 3);
    }

    public ZeroSizeFilter(final int i, final int i1, final int i2) {
        super(i, i1, i2);
    }

    @Override
    public final void apply(final RuleContext context, final RuleInput input, final ValueSink sink, final RuleHelper helper, final RuleOptions options) {
        sink.setValue(0);
    }
}
