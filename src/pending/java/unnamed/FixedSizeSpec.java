/*
 * DEFAULT is a shared instance built with kind 9, which is passed straight to i66.
 */
package unnamed;

public final class FixedSizeSpec extends i66 {
    public static final FixedSizeSpec DEFAULT = new FixedSizeSpec(9);

    public FixedSizeSpec(int kind) {
        super(kind);
    }
}
