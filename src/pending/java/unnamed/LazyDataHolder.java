/*
 * Outline for a rounded rectangle: it builds a path from the bounds at construction unless
 * ShelfHelpers.isExcluded rejects them, exposes the plain rectangle, and uses the bounds alone for
 * equality and hashing.
 */
package unnamed;

public final class LazyDataHolder extends ShapeOutline {
    public final PathWrapper holder;
    public final RoundRectBounds key;

    public LazyDataHolder(RoundRectBounds roundRectBounds) {
        PathWrapper pathWrapper;
        this.key = roundRectBounds;
        // When the bounds are excluded no path is built and holder stays null, so readers of
        // holder must handle null.
        if (!ShelfHelpers.isExcluded(roundRectBounds)) {
            pathWrapper = PathFactory.createPath();
            PathWrapper.addRoundRect(pathWrapper, roundRectBounds);
        } else {
            pathWrapper = null;
        }
        this.holder = pathWrapper;
    }

    @Override
    public final RectBounds toUserInfo() {
        RoundRectBounds roundRectBounds = this.key;
        // Only the four edges are copied into the plain rectangle.
        return new RectBounds(roundRectBounds.left, roundRectBounds.top, roundRectBounds.right, roundRectBounds.bottom);
    }

    public final boolean equals(Object obj) {
        // Equality and hashCode depend only on key, never on the built path.
        return this == obj || ((obj instanceof LazyDataHolder) && this.key.equals(((LazyDataHolder) obj).key));
    }

    public final int hashCode() {
        return this.key.hashCode();
    }
}
