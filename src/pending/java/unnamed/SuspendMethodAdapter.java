/*
 * Reflective caller for a method whose first parameter is always filled by a fixed receiver. The
 * base class is given the method's parameter types without the first one, and call puts the
 * receiver ahead of the caller's arguments before passing them to f.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;

public final class SuspendMethodAdapter extends p31 implements ys0 {
    public final boolean isNullable;
    public final Object receiver;

    public SuspendMethodAdapter(Method method, boolean isNullable, Object receiver) {
        super(method, false, dropFirstType(method.getGenericParameterTypes()));
        this.isNullable = isNullable;
        this.receiver = receiver;
    }

    private static Type[] dropFirstType(Type[] types) {
        types.getClass();
        // With one parameter or none, the result is an empty array. Otherwise ex.h0 takes
        // positions 1 up to the length, so [A, B, C] becomes [B, C].
        return (Type[]) (types.length <= 1 ? new Type[0] : ex.h0(1, types.length, types));
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        args.getClass();
        d(args);
        // the receiver goes first, followed by the call's own arguments
        ea4 listBuilder = new ea4(2);
        listBuilder.d(this.receiver);
        listBuilder.e(args);
        ArrayList list = (ArrayList) listBuilder.a;
        // f receives null as its first argument. For example, receiver R and arguments [x, y] give
        // [R, x, y].
        return f(null, list.toArray(new Object[list.size()]));
    }
}
