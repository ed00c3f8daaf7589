/*
 * A no-argument predicate over a LazyState's pageState and error. Type 0 is true when either one
 * is set. Type 1 is true when error is set. Type 2 is true when both are null. Any other type is
 * true when pageState is set. The result is a boxed Boolean.
 */
package unnamed;

public final class LoginStatusPredicate extends BaseLambda implements NullaryFunction {
    public final int type;
    public final LazyState lazyState;

    public LoginStatusPredicate(LazyState lazyState, int i) {
        super(0);
        type = i;
        this.lazyState = lazyState;
    }

    @Override
    public final Object invoke() {
        boolean z = false;
        switch (type) {
            case 0:
                return (lazyState.pageState.getValue()) != null ||
                    (lazyState.error.getValue() != null)
                    ? true
                    : z;
            case 1:
                return (lazyState.error.getValue()) != null ? true : z;
            case 2:
                // This is the exact complement of case 0.
                return (lazyState.pageState.getValue()) == null &&
                    (lazyState.error.getValue() == null)
                    ? true
                    : z;
            default:
                return (lazyState.pageState.getValue()) != null ? true : z;
        }
    }
}
