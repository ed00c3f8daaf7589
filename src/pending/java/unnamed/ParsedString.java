/*
 * A parsed element built from a char array whose span can be set from a whole String. Equality
 * first compares content, then defers to the parent's rule.
 */
package unnamed;

public final class ParsedString extends ParsedElement
{
    public ParsedString(final char[] array) {
        super(array);
    }
    
    public static ParsedString fromString(final String s) {
        final ParsedString parsed = new ParsedString(s.toCharArray());
        // The end index is inclusive: "abc" gives start 0 and end 2, and an empty string gives end
        // -1.
        parsed.start = 0L;
        parsed.setEnd(s.length() - 1);
        return parsed;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Any two ParsedString objects with equal content are equal, even when their spans differ.
        if (o instanceof ParsedString && this.content().equals(((ParsedString)o).content())) {
            return true;
        }
        return super.equals(o);
    }
}
