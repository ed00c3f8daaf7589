/*
 * Subclass of qr8 whose B answers differently depending on a mode fixed at construction.
 */
package unnamed;

public final class ExceptionHandlerImpl extends qr8 {
    public final int mode;

    public ExceptionHandlerImpl(fz1 context, Continuation continuation, int i) {
        super(continuation, context);
        this.mode = i;
    }

    @Override
    public final boolean B(Throwable th) {
        switch (this.mode) {
            case 0:
                // In mode 0 a dc1 is accepted with true without calling x, and any other throwable
                // goes to x. Every other mode returns false for all throwables.
                if (!(th instanceof dc1)) {
                    return x(th);
                }
                return true;
            default:
                return false;
        }
    }
}
