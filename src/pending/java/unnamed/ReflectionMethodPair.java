/*
 * Holds a required primary Method and an optional secondary one, and describes itself by the
 * signature of the primary.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectionMethodPair extends UiAndMediaUtils {

    public final Method primaryMethod;

    public final Method secondaryMethod;

    public ReflectionMethodPair(Method method, Method method2) {
        // Calling getClass throws at once when the primary method is null.
        method.getClass();
        this.primaryMethod = method;
        this.secondaryMethod = method2;
    }

    @Override // unnamed.UiAndMediaUtils
    public final String signature() {
        return MethodSignatures.describe(this.primaryMethod);
    }
}
