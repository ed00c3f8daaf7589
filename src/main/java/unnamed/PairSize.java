/*
 * Immutable holder for an integer width and height, compared by identity.
 */
package unnamed;

public final class PairSize {
    public final int width;
    public final int height;

    public PairSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
