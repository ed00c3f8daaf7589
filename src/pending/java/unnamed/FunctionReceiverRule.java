/*
 * Check with two preset instances that differ only by mode and description.
 */
package unnamed;

public final class FunctionReceiverRule extends nj6 {
    public static final FunctionReceiverRule MEMBER_FUNCTION = new FunctionReceiverRule("must be a member function", 0);
    public static final FunctionReceiverRule MEMBER_OR_EXTENSION = new FunctionReceiverRule("must be a member or an extension function", 1);
    public final int mode;

    public FunctionReceiverRule(String description, int mode) {
        super(description, 0);
        this.mode = mode;
    }

    @Override
    public final boolean a(c45 function) {
        // Mode 0 passes only when function.I is set. Any other mode also passes when only
        // function.H is set.
        switch (this.mode) {
            case 0:
                return function.I != null;
            default:
                return function.I != null || function.H != null;
        }
    }
}
