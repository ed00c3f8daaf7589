/*
 * Writes weight and fill into parent data. It reuses an incoming ym8 and creates a new one for
 * anything else.
 */
package unnamed;

public final class AspectRatioModifierNode extends jn6 implements ee7 {
    public boolean fill;
    public float weight;

    @Override
    public final Object w(nl2 density, Object obj) {
        // An object of any other type is replaced, not merged, and the new ym8 is returned.
        ym8 parentData = obj instanceof ym8 ? (ym8) obj : null;
        if (parentData == null) {
            parentData = new ym8();
        }
        parentData.a = this.weight;
        parentData.b = this.fill;
        return parentData;
    }
}
