/*
 * Immutable pair of two unary functions; the color animation uses it as its converter pair.
 */
package unnamed;

public final class AnimationPair {
    public final UnaryFunction first;
    public final UnaryFunction second;

    public AnimationPair(UnaryFunction first, UnaryFunction second) {
        this.first = first;
        this.second = second;
    }
}
