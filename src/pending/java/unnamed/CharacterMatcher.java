/*
 * Adapts a char filter to plain objects by casting to Character, and negates itself by wrapping.
 */
package unnamed;

public abstract class CharacterMatcher extends CharFilter {
    @Override
    public final boolean apply(Object o) {
        return matches((Character) o);
    }

    @Override
    public CharFilter negate() {
        return new NegatedCharFilter(this);
    }
}
