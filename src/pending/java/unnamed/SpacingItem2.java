/*
 * Spacer list item whose equality and hash depend only on its SpacerType.
 */
package unnamed;

public final class SpacingItem2 extends SpacerNodeBase {
    public final SpacerType spacing;

    public SpacingItem2(SpacerType spacerType) {
        // ZERO passes 2 as the second argument and every other type passes 1. Only SPACE passes 2
        // as the third argument; the others pass null.
        super(SpacerViewType.SPACING, spacerType == SpacerType.ZERO ? 2 : 1, spacerType == SpacerType.SPACE ? Integer.valueOf(2) : null);
        this.spacing = spacerType;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof SpacingItem2) && this.spacing == ((SpacingItem2) obj).spacing;
    }

    @Override
    public final int hashCode() {
        return this.spacing.hashCode();
    }
}
