/*
 * Coded constant with code 9, shared through DEFAULT_INSTANCE.
 */
package unnamed;

public final class SizedTag extends CodedConstant {

    public static final SizedTag DEFAULT_INSTANCE = new SizedTag(9);

    public SizedTag(int code) {
        super(code);
    }
}
