/*
 * Renders pager pages for one of two kinds chosen by the constructor. In both kinds the pager's
 * index is reduced modulo count, so a pager with more pages than items cycles through them. Kind 0
 * draws the Banner at that list position with CoroutineContextUtils.i; kind 1 passes both the
 * wrapped and the raw index to nl1.p.
 */
package unnamed;

import java.util.List;

import jp.co.dorlatia.mechacomic.android.element.models.Banner;

public final class PagerContentFunction implements o54 {
    public final int kind;
    public final int count;
    public final Object pages;
    public final Object pageHost;

    public PagerContentFunction(int count, w44 pageHost, List pages) {
        this.kind = 0;
        this.pages = pages;
        this.count = count;
        this.pageHost = pageHost;
    }

    public PagerContentFunction(int count, nl1 pages, LazyIntValue pageHost) {
        this.kind = 1;
        this.count = count;
        this.pages = pages;
        this.pageHost = pageHost;
    }

    // Renders the page at the given index, wrapping around the item count
    @Override
    public final Object m(Object scope, Object index, Object rawComposer, Object flags) {
        int kind = this.kind;
        dea unit = dea.a;
        Object pageHost = this.pageHost;
        Object pages = this.pages;
        int count = this.count;
        switch (kind) {
            case 0:
                List pages2 = (List) pages;
                w44 pageHost2 = (w44) pageHost;
                gc7 pagerScope = (gc7) scope;
                int intValue = ((Integer) index).intValue();
                bo1 composer = (bo1) rawComposer;
                ((Integer) flags).intValue();
                // getClass() throws NullPointerException on a null scope before any page is drawn.
                pagerScope.getClass();
                xd3 alignment = f89.c;
                // Example: count 3 and index 7 draw the banner at 7 % 3 = 1; a count of 0 throws
                // ArithmeticException.
                CoroutineContextUtils.i((Banner) pages2.get(intValue % count), pageHost2, alignment, composer, 384);
                return unit;
            default:
                nl1 pages3 = (nl1) pages;
                LazyIntValue pageHost3 = (LazyIntValue) pageHost;
                gc7 pagerScope2 = (gc7) scope;
                Integer boxedIndex = (Integer) index;
                int intValue2 = boxedIndex;
                bo1 composer2 = (bo1) rawComposer;
                int intValue3 = ((Integer) flags).intValue();
                pagerScope2.getClass();
                // Only the bits of flags kept by the 112 mask are passed on.
                pages3.p(intValue2 % count, boxedIndex, pageHost3, composer2, intValue3 & 112);
                return unit;
        }
    }
}
