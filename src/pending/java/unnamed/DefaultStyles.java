/*
 * Holds one StyleHolder, built from NodeApplier.Default when the class loads.
 */
package unnamed;

public abstract class DefaultStyles {

    public static final StyleHolder defaultStyle;

    static {
        NodeApplier emptyStructuralEqualityPolicy = NodeApplier.Default;
        defaultStyle = new StyleHolder(emptyStructuralEqualityPolicy);
    }
}
