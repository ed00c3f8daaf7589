/*
 * Pairs an fz1 context with a Throwable. Every fz1 method delegates to the wrapped context, so
 * lookups, folding and combining behave exactly as for that context, while the exception is only
 * carried along.
 */
package unnamed;

public final class ExceptionContextWrapper implements fz1 {

    public final fz1 context;
    public final Throwable exception;

    public ExceptionContextWrapper(fz1 context, Throwable exception) {
        this.context = context;
        this.exception = exception;
    }

    @Override
    public final fz1 F(fz1 other) {
        return this.context.F(other);
    }

    @Override
    public final dz1 J(ez1 key) {
        return context.J(key);
    }

    @Override
    public final Object m(k54 operation, Object initial) {
        return context.m(operation, initial);
    }

    @Override
    public final fz1 o(ez1 key) {
        return context.o(key);
    }
}
