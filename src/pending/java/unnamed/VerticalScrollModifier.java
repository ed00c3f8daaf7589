/*
 * A layout modifier that measures its child with no height limit and reports a height cut down to
 * the incoming bound. Placement goes to o91, which captures this modifier, the full placeable and
 * the reported height. Equality and hashing cover all four fields: the scroller, the cursor
 * offset, the transformed text and the layout provider.
 */
package unnamed;

public final class VerticalScrollModifier implements ph5 {
    public final mu9 scroller;
    public final int cursorOffset;
    public final w3a transformedText;
    public final u44 textLayoutResultProvider;

    public VerticalScrollModifier(mu9 scroller, int cursorOffset, w3a transformedText, u44 textLayoutResultProvider) {
        this.scroller = scroller;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = textLayoutResultProvider;
    }

    @Override
    public final i76 b(j76 scope, c76 measurable, long constraints) {
        // Integer.MAX_VALUE is passed as the height bound, so the child can take its full content
        // height.
        ti7 placeable = measurable.v(bv1.b(constraints, 0, 0, 0, Integer.MAX_VALUE, 7));
        // The reported height is the smaller of the child and bv1.h: a 900 px child under a 600 px
        // bound reports 600, and a 400 px child reports 400.
        int totalHeight = Math.min(placeable.b, bv1.h(constraints));
        int totalWidth = placeable.a;
        // o91 gets both the full-height placeable and the reported height, so placement can
        // account for the part cut off.
        o91 viewActionHandler = new o91(this, placeable, totalHeight);
        return scope.N(totalWidth, totalHeight, y13.a, viewActionHandler);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof VerticalScrollModifier) {
                VerticalScrollModifier that = (VerticalScrollModifier) other;
                // scroller is compared by identity, the offset by value, transformedText by
                // equals, and the provider through c15.s.
                if (this.scroller != that.scroller) {
                    return false;
                }
                int ct = this.cursorOffset;
                if (ct == that.cursorOffset && this.transformedText.equals(that.transformedText) && c15.s(this.textLayoutResultProvider, that.textLayoutResultProvider)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the four fields with 31 as multiplier, in the same order equals checks them;
        // zk3.b mixes in the offset.
        int i = this.scroller.hashCode() * 31;
        int i2 = zk3.b(this.cursorOffset, i, 31);
        int i3 = (this.transformedText.hashCode() + i2) * 31;
        return this.textLayoutResultProvider.hashCode() + i3;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        Object obj = ")";
        stringBuilder.append("VerticalScrollLayoutModifier(scrollerPosition=");
        stringBuilder.append(this.scroller);
        stringBuilder.append(", cursorOffset=");
        stringBuilder.append(this.cursorOffset);
        stringBuilder.append(", transformedText=");
        stringBuilder.append(this.transformedText);
        stringBuilder.append(", textLayoutResultProvider=");
        stringBuilder.append(this.textLayoutResultProvider);
        stringBuilder.append(obj);
        return stringBuilder.toString();
    }
}
