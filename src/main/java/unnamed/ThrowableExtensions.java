/*
 * Looks up Throwable's public addSuppressed and getSuppressed methods once, at class load, and
 * keeps them in static fields. Either field is null when no match is found, so callers must check
 * before invoking it.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class ThrowableExtensions {
    public static final Method addSuppressedMethod;
    public static final Method getSuppressedMethod;

    static {
        Method[] methods = Throwable.class.getMethods();
        int len = methods.length;
        Method method = null;
        int i = 0;
        // Only an addSuppressed with exactly one parameter of type Throwable counts, and the first
        // such match ends the scan.
        while (i < len) {
            Method m = methods[i];
            if (java.util.Objects.equals(m.getName(), "addSuppressed")) {
                Class[] parameterTypes = m.getParameterTypes();
                int length = parameterTypes.length;
                Class<?> paramType =  length != 1 ? null : parameterTypes[0];
                if (java.util.Objects.equals(paramType, Throwable.class)) {
                    method = m;
                    break;
                }
            }
            i++;
        }
        addSuppressedMethod = method;
        Method suppressedGetter = null;
        // getSuppressed is matched by name alone, taking the first public method of that name.
        for (int i2 = 0; i2 < len; i2++) {
            Method m = methods[i2];
            if (java.util.Objects.equals(m.getName(), "getSuppressed")) {
                suppressedGetter = m;
                break;
            }
        }
        getSuppressedMethod = suppressedGetter;
    }
}
