/*
 * Finds the text segment after or before an offset in one of three modes chosen at construction.
 * Mode 0 steps between plain iterator boundaries, mode 1 finds runs of letters and digits, and any
 * other mode finds lines from a layout. The first two modes walk a BreakIterator, and the line
 * mode reads a LayoutResult. Each lookup returns a pair from createRange, or null when no segment
 * exists. iterator must be set before setText, which throws in every mode if it is null, and each
 * lookup also throws while it is null.
 */
package unnamed;

import java.text.BreakIterator;

public final class TextSegmenter extends SegmenterBase {
    public static TextSegmenter characterInstance;
    public static TextSegmenter lineInstance;
    public static TextSegmenter wordInstance;

    /**
     * 0 and 1 pick the BreakIterator modes; any other value picks the line mode.
     */
    public final int mode;

    // A BreakIterator in modes 0 and 1, a LayoutResult otherwise.
    public Object iterator;
    public static final TextDirection RTL = TextDirection.Rtl;
    public static final TextDirection LTR = TextDirection.Ltr;

    public TextSegmenter(int p) {
        this.mode = p;
    }

    @Override
    public final int[] getFollowingRange(int i) {
        switch (this.mode) {
            case 0:
                int length = getText().length();
                // Empty text or an offset at or past the end gives null; a negative offset starts
                // at 0.
                if (length > 0 && i < length) {
                    int max = Math.max(i, 0);
                    do {
                        Object obj = this.iterator;
                        if (obj == null) {
                            CoreUtils.throwUninitializedProperty("impl");
                            throw null;
                        }
                        // A boundary at max starts the range, which runs to the next boundary;
                        // otherwise max moves to the next boundary and is tested again. Example:
                        // boundaries 0, 3 and 5 with i = 1 move max to 3 and give 3 to 5.
                        boolean isBoundary = ((BreakIterator) obj).isBoundary(max);
                        Object obj2 = this.iterator;
                        if (isBoundary) {
                            if (obj2 == null) {
                                CoreUtils.throwUninitializedProperty("impl");
                                throw null;
                            }
                            int following = ((BreakIterator) obj2).following(max);
                            // -1 is BreakIterator.DONE, so no boundary follows max.
                            if (following == -1) {
                                return null;
                            }
                            return createRange(max, following);
                        }
                        if (obj2 == null) {
                            CoreUtils.throwUninitializedProperty("impl");
                            throw null;
                        }
                        max = ((BreakIterator) obj2).following(max);
                    } while (max != -1);
                }
                return null;
            case 1:
                if (getText().length() > 0 && i < getText().length()) {
                    int max2 = Math.max(i, 0);
                    // The condition reduces to advancing while max2 is not a letter or digit.
                    // Example: in "ab cd" with boundaries 0, 2, 3 and 5, i = 2 moves to 3, and the
                    // next boundary 5 is a word end, so the range is 3 to 5.
                    while (!isWordCharAt(max2) && (!isWordCharAt(max2) || (max2 != 0 && isWordCharAt(max2 - 1)))) {
                        Object obj3 = this.iterator;
                        if (obj3 == null) {
                            CoreUtils.throwUninitializedProperty("impl");
                            throw null;
                        }
                        max2 = ((BreakIterator) obj3).following(max2);
                        if (max2 == -1) {
                            return null;
                        }
                    }
                    Object obj4 = this.iterator;
                    if (obj4 == null) {
                        CoreUtils.throwUninitializedProperty("impl");
                        throw null;
                    }
                    int following2 = ((BreakIterator) obj4).following(max2);
                    // A next boundary that is not a word end gives null instead of a partial
                    // range.
                    if (following2 != -1 && isWordEnd(following2)) {
                        return createRange(max2, following2);
                    }
                    return null;
                }
                return null;
            default:
                if (getText().length() > 0 && i < getText().length()) {
                    int lineIndex;
                    // A negative offset starts from the first line.
                    if (i < 0) {
                        Object obj5 = this.iterator;
                        if (obj5 == null) {
                            CoreUtils.throwUninitializedProperty("layoutResult");
                            throw null;
                        }
                        lineIndex = ((LayoutResult) obj5).lines.getLineIndex(0);
                    } else {
                        Object obj6 = this.iterator;
                        if (obj6 == null) {
                            CoreUtils.throwUninitializedProperty("layoutResult");
                            throw null;
                        }
                        lineIndex = ((LayoutResult) obj6).lines.getLineIndex(i);
                        // A line whose RTL offset is exactly i is used; otherwise the following
                        // line is taken.
                        if (getOffsetForDirection(lineIndex, RTL) != i) {
                            lineIndex++;
                        }
                    }
                    Object obj7 = this.iterator;
                    if (obj7 == null) {
                        CoreUtils.throwUninitializedProperty("layoutResult");
                        throw null;
                    }
                    // Past the last line nothing follows, so null.
                    if (lineIndex < ((LayoutResult) obj7).lines.lineCount) {
                        return createRange(getOffsetForDirection(lineIndex, RTL), getOffsetForDirection(lineIndex, LTR) + 1);
                    }
                    return null;
                }
                return null;
        }
    }

    @Override
    public final int[] getPrecedingRange(int i) {
        switch (this.mode) {
            case 0:
                int length = getText().length();
                // Empty text or an offset at or before 0 gives null; an offset past the end is
                // pulled back to the length.
                if (length > 0 && i > 0) {
                    int min = Math.min(i, length);
                    do {
                        Object obj = this.iterator;
                        if (obj == null) {
                            CoreUtils.throwUninitializedProperty("impl");
                            throw null;
                        }
                        // Example: boundaries 0, 3 and 5 with i = 4 move min to 3, which is a
                        // boundary, so the range is 0 to 3.
                        boolean isBoundary = ((BreakIterator) obj).isBoundary(min);
                        Object obj2 = this.iterator;
                        if (isBoundary) {
                            if (obj2 == null) {
                                CoreUtils.throwUninitializedProperty("impl");
                                throw null;
                            }
                            int preceding = ((BreakIterator) obj2).preceding(min);
                            if (preceding == -1) {
                                return null;
                            }
                            return createRange(preceding, min);
                        }
                        if (obj2 == null) {
                            CoreUtils.throwUninitializedProperty("impl");
                            throw null;
                        }
                        min = ((BreakIterator) obj2).preceding(min);
                    } while (min != -1);
                }
                return null;
            case 1:
                int length2 = getText().length();
                if (length2 > 0 && i > 0) {
                    int min2 = Math.min(i, length2);
                    // Moves back until the character before min2 is a letter or digit, min2 is a
                    // word end, or min2 reaches 0.
                    while (!(min2 <= 0 || isWordCharAt(min2 - 1) || isWordEnd(min2))) {
                        Object obj3 = this.iterator;
                        if (obj3 == null) {
                            CoreUtils.throwUninitializedProperty("impl");
                            throw null;
                        }
                        min2 = ((BreakIterator) obj3).preceding(min2);
                        if (min2 == -1) {
                            return null;
                        }
                    }
                    Object obj4 = this.iterator;
                    if (obj4 == null) {
                        CoreUtils.throwUninitializedProperty("impl");
                        throw null;
                    }
                    int preceding2 = ((BreakIterator) obj4).preceding(min2);
                    // The start must begin a word, meaning a letter or digit with none before it.
                    // Example: in "ab cd" with i = 3, min2 moves to 2 and the preceding boundary 0
                    // gives 0 to 2.
                    if (preceding2 != -1 && isWordCharAt(preceding2) && (preceding2 == 0 || !isWordCharAt(preceding2 - 1))) {
                        return createRange(preceding2, min2);
                    }
                    return null;
                }
                return null;
            default:
                if (getText().length() > 0 && i > 0) {
                    int length3 = getText().length();
                    int lineIndex;
                    // An offset past the end uses the line that holds the text's last offset.
                    if (i > length3) {
                        Object obj5 = this.iterator;
                        if (obj5 == null) {
                            CoreUtils.throwUninitializedProperty("layoutResult");
                            throw null;
                        }
                        int textLength = getText().length();
                        lineIndex = ((LayoutResult) obj5).lines.getLineIndex(textLength);
                    } else {
                        Object obj6 = this.iterator;
                        if (obj6 == null) {
                            CoreUtils.throwUninitializedProperty("layoutResult");
                            throw null;
                        }
                        lineIndex = ((LayoutResult) obj6).lines.getLineIndex(i);
                        // Unless i sits one past the line's LTR offset, the previous line is
                        // taken.
                        if (getOffsetForDirection(lineIndex, LTR) + 1 != i) {
                            lineIndex--;
                        }
                    }
                    // A line index below 0 means nothing precedes, so null.
                    if (lineIndex >= 0) {
                        return createRange(getOffsetForDirection(lineIndex, RTL), getOffsetForDirection(lineIndex, LTR) + 1);
                    }
                    return null;
                }
                return null;
        }
    }

    public int getOffsetForDirection(int line, TextDirection direction) {
        Object obj = this.iterator;
        if (obj == null) {
            CoreUtils.throwUninitializedProperty("layoutResult");
            throw null;
        }
        // line is passed to getLineForOffset as given, and that result picks the direction
        // compared below.
        int lineForOffset = ((LayoutResult) obj).getLineForOffset(line);
        Object obj2 = this.iterator;
        if (obj2 == null) {
            CoreUtils.throwUninitializedProperty("layoutResult");
            throw null;
        }
        TextDirection directionAt = ((LayoutResult) obj2).getDirectionAt(lineForOffset);
        Object obj3 = this.iterator;
        // A mismatched direction returns the getLineForOffset value; a matching one returns
        // getOffsetAtLine for the line minus one.
        if (direction != directionAt) {
            if (obj3 != null) {
                return ((LayoutResult) obj3).getLineForOffset(line);
            }
            CoreUtils.throwUninitializedProperty("layoutResult");
            throw null;
        }
        if (obj3 != null) {
            return ((LayoutResult) obj3).lines.getOffsetAtLine(line, false) - 1;
        }
        CoreUtils.throwUninitializedProperty("layoutResult");
        throw null;
    }

    public void setText(String p1) {
        switch (mode) {
            case 0:
                // Mode 0 casts without checking, so its iterator must be a BreakIterator; other
                // modes pass the text on only when the iterator is one, leaving a LayoutResult
                // untouched.
                this.text = p1;
                Object obj = this.iterator;
                if (obj == null) {
                    CoreUtils.throwUninitializedProperty("impl");
                    throw null;
                }
                ((BreakIterator) obj).setText(p1);
                return;
            default:
                this.text = p1;
                Object obj2 = this.iterator;
                if (obj2 == null) {
                    CoreUtils.throwUninitializedProperty("impl");
                    throw null;
                }
                if (obj2 instanceof BreakIterator) {
                    ((BreakIterator) obj2).setText(p1);
                }
                return;
        }
    }

    public boolean isWordEnd(int p1) {
        // A word end follows a letter or digit and is either the text length or not itself a
        // letter or digit. Example: in "ab cd", 2 and 5 are word ends and 3 is not.
        if (p1 <= 0 || !isWordCharAt(p1 - 1)) {
            return false;
        }
        if (p1 != getText().length()) {
            return !isWordCharAt(p1);
        }
        return true;
    }

    public boolean isWordCharAt(int p1) {
        // Offsets out of range give false instead of throwing.
        if (p1 < 0 || p1 >= getText().length()) {
            return false;
        }
        // codePointAt reads a whole surrogate pair at a high surrogate, so letters outside the
        // basic plane count.
        return Character.isLetterOrDigit(getText().codePointAt(p1));
    }
}
