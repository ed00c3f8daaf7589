/*
 * Calls a reflected Method with an argument array, and its mode decides how the first element is
 * used. Mode 0 passes the first element as the receiver and the rest as arguments. Mode 1 passes
 * the first element to checkReceiver, then invokes with a null receiver and the remaining
 * elements. Any other mode invokes with a null receiver and the whole array.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodInvoker extends ReflectCaller {

    public final int mode;

    /**
     * The one-argument constructor fixes mode 0, an unbound caller and caller kind 6.
     */
    public MethodInvoker(Method method) {
        super(method, false, 6);

        this.mode = 0;
    }

    @Override
    public Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        switch (this.mode) {
            case 0:
                checkArguments(args);
                return invokeMethod(
                        args[0],
                        1 >= args.length ? new Object[0] : ArrayUtils.sliceRange(1, args.length, args));
            case 1:
                checkArguments(args);
                checkReceiver(ArrayUtils.firstElement(args));
                return invokeMethod(
                        null, 1 >= args.length ? new Object[0] : ArrayUtils.sliceRange(1, args.length, args));
            default:
                checkArguments(args);
                return invokeMethod(null, args);
        }
    }

    /**
     * The caller kind and the bound flag go to ReflectCaller, while mode is kept here for the
     * switch in call.
     */
    public MethodInvoker(int callerKind, int mode, Method method, boolean bound) {
        super(method, bound, callerKind);

        this.mode = mode;
    }
}
