/*
 * Three-argument coroutine body with four variants chosen by kind. invoke casts the arguments for
 * that kind, builds a fresh arity-3 instance of the same kind for the given continuation, and runs
 * its invokeSuspend, which only passes the incoming result to n66.v. Kinds 0, 1 and 3 return the
 * unit value; kind 2 returns Boolean.FALSE.
 */
package unnamed;

public final class ResultHandlerCoroutine extends sn9 implements m54 {
    public final int kind;

    /**
     * The first int goes to sn9 as the arity and the second selects the variant; invoke always
     * passes 3 as the arity.
     */
    public ResultHandlerCoroutine(int i, int i2, nx1 continuation) {
        super(i, continuation);
        this.kind = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        dea unit = dea.a;
        switch (i) {
            case 0: {
                oz1 scope = (oz1) obj;
                long offset = ((u57) obj2).a;
                nx1 continuation = (nx1) obj3;
                new ResultHandlerCoroutine(3, 0, continuation).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                oz1 scope = (oz1) obj;
                ((Number) obj2).floatValue();
                nx1 continuation = (nx1) obj3;
                new ResultHandlerCoroutine(3, 1, continuation).invokeSuspend(unit);
                return unit;
            }
            // Kind 2 takes an int and a Throwable and answers false for every input.
            case 2: {
                ((Number) obj).intValue();
                Throwable th = (Throwable) obj2;
                nx1 continuation = (nx1) obj3;
                new ResultHandlerCoroutine(3, 2, continuation).invokeSuspend(unit);
                return Boolean.FALSE;
            }
            // Any kind outside 0 to 2 lands here and needs a ps7 first argument and a u57 second;
            // other types fail the cast with ClassCastException.
            default: {
                ps7 gestureScope = (ps7) obj;
                long offset = ((u57) obj2).a;
                nx1 continuation = (nx1) obj3;
                new ResultHandlerCoroutine(3, 3, continuation).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        dea unit = dea.a;
        switch (i) {
            case 0:
                n66.v(obj);
                return unit;
            case 1:
                n66.v(obj);
                return unit;
            // Kind 2 returns Boolean.FALSE on this path too, matching its invoke branch.
            case 2:
                n66.v(obj);
                return Boolean.FALSE;
            default:
                n66.v(obj);
                return unit;
        }
    }
}
