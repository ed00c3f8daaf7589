/*
 * Modifier node whose getValue returns one shared ColorDefaults instance; active is a plain
 * mutable flag starting false.
 */
package unnamed;

public final class ConstantSupplier extends ModifierNode
    implements  ConsumedInsetsNode {
    public static final ColorDefaults DEFAULT_VALUE = new ColorDefaults(24);
    public boolean active;

    @Override
    public final Object getValue() {
        return DEFAULT_VALUE;
    }
}
