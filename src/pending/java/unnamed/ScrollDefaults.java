/*
 * Shared pager defaults, namely an all-zero snap anchor and measure info, plus helpers that
 * compute a maximum scroll offset and remember a saveable int scroll state during composition.
 */
package unnamed;

public abstract class ScrollDefaults {
    public static final SnapAnchor ZERO_CONSTRAINTS = new SnapAnchor(0);
    public static final PagerMeasureInfo DEFAULT_PARAMS = new PagerMeasureInfo(0, 0, 0, 0, 0, 0, PageListDefaults.EMPTY,
            new EmptyLayout(2), UiHelpers.wrapInScope(EmptyContext.INSTANCE), ZERO_CONSTRAINTS,
            ConstraintsFactory.create(0, 0, 15));

    public static final long computeOffset(PagerMeasureInfo params, int viewportSize) {
        // For example, viewportSize 3, pageSize 100, pageSpacing 10 and no padding give 3*110 - 0
        // + 0 - 10 = 320 before the viewport length is subtracted.
        long off = (long) viewportSize * (params.pageSize + params.pageSpacing) + -((long) params.startPadding)
                + (long) params.endPadding - (long) params.pageSpacing;
        // viewportSize() packs two ints into a long: the high 32 bits are taken for horizontal
        // orientation and the low 32 bits otherwise.
        int viewportLen = (int) (params.orientation == AxisOrientation.Horizontal ? params.viewportSize() >> 32
                : params.viewportSize() & 4294967295L);

        SnapAnchor constraints = params.snapAnchor;
        constraints.getClass();

        // Clamped so the result is never negative.
        return Math.max(0L, off - (long) (viewportLen - y56.alignOffset(0, 0, viewportLen)));
    }

    public static final LazyIntValue rememberScrollState(int initialValue, int prev, int init, bo1 composer, final u44 listener) {
        if ((init & 1) != 0) {
            initialValue = 0;
        }

        Object[] inputs = new Object[0];
        r48 key = LazyIntValue.SAVER;
        boolean shouldRecompute = composer.changedInt(initialValue) | composer.changedFloat(0.0F) |
                ((((prev & 896) ^ 384) <= 256 || !composer.changedInstance(listener)) && (prev & 384) != 256 ? false : true);

        Object cur = composer.rememberedValue();
        // A new supplier is built when any tracked input changed or when the remembered slot still
        // holds tn1.a.
        if (shouldRecompute || cur == tn1.a) {
            cur = new InitialPageSupplier(initialValue, listener);
            composer.updateRememberedValue(cur);
        }

        LazyIntValue scrollState = (LazyIntValue) Result3.rememberSaved(inputs, key, (u44) cur, composer, 0);
        scrollState.lazyValue.setValue(listener);
        return scrollState;
    }
}
