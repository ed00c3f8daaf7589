/*
 * Subclass of sn1 whose mode field selects behavior. Mode 1 describes a parameter by its compiled
 * name when one is available. Invocation and the default-method test are the same for every mode.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Parameter;

public final class ReflectionMethodAdapter extends sn1 {
    public final int mode;

    @Override
    public String D(Method method, int index) {
        switch (this.mode) {
            case 1:
                Parameter parameter = method.getParameters()[index];
                // A parameter name is present only if the class file kept parameter metadata.
                // Otherwise, and for every mode but 1, the description comes from sn1.
                return parameter.isNamePresent() ? "parameter '" + parameter.getName() + "'" : super.D(method, index);
            default:
                return super.D(method, index);
        }
    }

    @Override
    public final Object F(Method method, Class cls, Object obj, Object[] args) throws Throwable {
        switch (this.mode) {
            case 0:
                // Both branches pass the call to jlb.L unchanged.
                return jlb.L(method, cls, obj, args);
            default:
                return jlb.L(method, cls, obj, args);
        }
    }

    @Override
    public final boolean G(Method method) {
        switch (this.mode) {
            case 0:
                return method.isDefault();
            default:
                return method.isDefault();
        }
    }

    public ReflectionMethodAdapter(int mode) {
        // sn1 receives 22 whatever the mode is.
        super(22);
        this.mode = mode;
    }
}
