/*
 * Handler whose i method ignores every context and throwable it receives.
 */
package unnamed;

public final class ExceptionHandlerImpl2 extends p0 implements iz1 {
    private volatile Object _preHandler = this;

    public ExceptionHandlerImpl2() {
        super(a78.C);
    }

    @Override
    public final void i(fz1 context, Throwable throwable) {
    }
}
