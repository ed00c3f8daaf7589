/*
 * Tests a char for equality or inequality with one stored char, the mode choosing which. Negating
 * keeps the char and swaps the mode, and toString names the test.
 */
package unnamed;

public final class CharPredicate extends CharacterMatcher {

    /**
     * 0 tests equality; any other value tests inequality.
     */
    public final int mode;

    public final char match;

    public CharPredicate(char c2, int i) {
        this.mode = i;
        this.match = c2;
    }

    @Override // unnamed.BaseCharMatcher
    public final boolean matches(char c2) {
        char c3 = this.match;
        switch (this.mode) {
            case 0:
                return c2 == c3;
            default:
                return c2 != c3;
        }
    }

    @Override // unnamed.BaseCharMatcher
    public final BaseCharMatcher negate() {
        int i;
        switch (this.mode) {
            case 0:
                i = 1;
                break;
            default:
                i = 0;
                break;
        }
        return new CharPredicate(this.match, i);
    }

    @Override
    public final String toString() {
        int i = this.mode;
        char c2 = this.match;
        switch (i) {
            case 0:
                // The character is rendered through showCharacter rather than appended raw.
                return "CharMatcher.is('" + BaseCharMatcher.showCharacter(c2) + "')";
            default:
                return "CharMatcher.isNot('" + BaseCharMatcher.showCharacter(c2) + "')";
        }
    }
}
