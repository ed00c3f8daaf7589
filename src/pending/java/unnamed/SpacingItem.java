/*
 * A spacer node keyed by a SpacerType: the constructor passes SpacerNodeBase 2 for ZERO and 1
 * otherwise, plus Integer 2 only for SPACE, and equality and hashing go by the type alone.
 */
package unnamed;

public final class SpacingItem extends SpacerNodeBase {
    public final SpacerType spacing;

    public SpacingItem(SpacerType spacerType) {
        super(SpacingFields.FIELD, spacerType == SpacerType.ZERO ? 2 : 1, spacerType == SpacerType.SPACE ? Integer.valueOf(2) : null);
        this.spacing = spacerType;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof SpacingItem) {
            SpacerType spacerType = ((SpacingItem) other).spacing;
            if (this.spacing == spacerType) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.spacing.hashCode();
    }
}
