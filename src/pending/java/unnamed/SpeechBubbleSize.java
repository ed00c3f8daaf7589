/*
 * Immutable size spec for a speech bubble, with two presets, Small and Large, holding dp floats
 * and packed text-unit longs. Equality and hashing cover every stored field plus two fixed values,
 * 0 and 8. These two values appear in the string form as bottom and horizontal padding and never
 * tell two instances apart.
 */
package unnamed;

public final class SpeechBubbleSize {

    public final float bubbleHeight;
    public final float bubbleRadius;
    public final float bubbleTopPadding;
    public final long lineHeight;
    public final long textSize;
    public final float pointerWidth;
    public static final SpeechBubbleSize Large;
    public final float pointerHeight;
    public static final SpeechBubbleSize Small;

    /**
     * Arguments arrive in the order height, radius, top padding, text size, line height, pointer
     * width, pointer height; the two longs are text-unit values such as toSp(10).
     */
    public SpeechBubbleSize(float f, float f2, float f3, long j, long j2, float f4, float f5) {
        bubbleHeight = f;
        bubbleRadius = f2;
        bubbleTopPadding = f3;
        textSize = j;
        lineHeight = j2;
        pointerWidth = f4;
        pointerHeight = f5;
    }

    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(obj instanceof SpeechBubbleSize) {
            SpeechBubbleSize speechBubbleSize = (SpeechBubbleSize) obj;
            // Dp fields are compared with DpMath.isEqual and text units with
            // TextUnitMath.isSameUnit; the comparisons of 0 with 0 and 8 with 8 are always true.
            if(DpMath.isEqual(bubbleHeight, speechBubbleSize.bubbleHeight) && DpMath.isEqual(bubbleRadius, speechBubbleSize.bubbleRadius) && DpMath.isEqual(bubbleTopPadding, speechBubbleSize.bubbleTopPadding) && DpMath.isEqual(0.0f, 0.0f) && DpMath.isEqual(8.0f, 8.0f) && TextUnitMath.isSameUnit(textSize, speechBubbleSize.textSize) && TextUnitMath.isSameUnit(lineHeight, speechBubbleSize.lineHeight) && DpMath.isEqual(pointerWidth, speechBubbleSize.pointerWidth) && DpMath.isEqual(pointerHeight, speechBubbleSize.pointerHeight)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Chains a multiplier of 31 over the fields in declaration order, mixes in the constants 0
        // and 8 after top padding, and adds pointerHeight last, so equal instances hash alike.
        return Float.hashCode(pointerHeight) + MiscUtils.hashCombine(HashUtil.combineLong(HashUtil.combineLong(MiscUtils.hashCombine(MiscUtils.hashCombine(MiscUtils.hashCombine(MiscUtils.hashCombine(Float.hashCode(bubbleHeight) * 31, bubbleRadius, 31), bubbleTopPadding, 31), 0.0F, 31), 8.0F, 31), 31, textSize), 31, lineHeight), pointerWidth, 31);
    }

    public final String toString() {
        String debugString = DpMath.toDebugString(bubbleHeight);
        String debugString2 = DpMath.toDebugString(bubbleRadius);
        String debugString3 = DpMath.toDebugString(bubbleTopPadding);
        String debugString4 = DpMath.toDebugString(0.0f);
        String debugString5 = DpMath.toDebugString(8.0f);
        String formatTextUnit = TextUnitMath.formatTextUnit(textSize);
        String formatTextUnit2 = TextUnitMath.formatTextUnit(lineHeight);
        String debugString6 = DpMath.toDebugString(pointerWidth);
        String debugString7 = DpMath.toDebugString(pointerHeight);
        // Bottom padding is printed as the debug form of 0 and horizontal padding as that of 8,
        // not as stored fields.
        StringBuilder p5 = ToStringAppender.startBuilder("SpeechBubbleSize(bubbleHeight=", debugString, ", bubbleRadius=", debugString2, ", bubbleTopPadding=");
        MiscUtils.appendStrings(p5, debugString3, ", bubbleBottomPadding=", debugString4, ", bubbleHorizontalPadding=");
        MiscUtils.appendStrings(p5, debugString5, ", textSize=", formatTextUnit, ", lineHeight=");
        MiscUtils.appendStrings(p5, formatTextUnit2, ", pointerWidth=", debugString6, ", pointerHeight=");
        return MiscUtils.appendTwo(p5, debugString7, ")");
    }

    static {
        // Small is built into a local and assigned after Large. Every Large value is bigger:
        // height 19 against 16, radius 9.5 against 8, text size toSp(11) against toSp(10), and
        // pointer 8 by 4 against 6 by 3.
        final SpeechBubbleSize small = new SpeechBubbleSize( 16.0f,  8.0f,  0.5f, ReviewerRenderer.toSp(10), ReviewerRenderer.toSp( 12),  6.0f, 3.0f );
        Large = new SpeechBubbleSize( 19.0f,  9.5f,  0.8f, ReviewerRenderer.toSp(11), ReviewerRenderer.toSp( 13),  8.0f, 4.0f );
        Small = small;
    }
}
