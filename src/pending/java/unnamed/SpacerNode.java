/*
 * Spacer node whose equality and hash depend on its SpacerType alone. The superclass gets the
 * short cache config, then 2 for ZERO or 1 otherwise, then 2 for SPACE or null otherwise.
 */
package unnamed;

public final class SpacerNode extends SpacerNodeBase {
    public final SpacerType type;

    public SpacerNode(SpacerType type) {
        super(RetentionPolicies.shortCacheConfig,  type == SpacerType.ZERO ? 2 : 1,  type == SpacerType.SPACE ? Integer.valueOf(2) : null);
        this.type = type;

    }

    @Override 
    public final boolean equals(Object other) {
        return (other instanceof SpacerNode) && this.type == ((SpacerNode) other).type;

    }

    @Override 
    public final int hashCode() {
        return this.type.hashCode();

    }

}
