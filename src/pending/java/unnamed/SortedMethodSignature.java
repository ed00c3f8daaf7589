/*
 * Builds a constructor descriptor string from a class's declared methods, sorting them first with
 * MergedComparator(18) so the result does not depend on the order getDeclaredMethods returns.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class SortedMethodSignature extends ButtonComposable {
    public final List declaredMethodList;

    public SortedMethodSignature(Class<?> clazz) {
        clazz.getClass();
        Object[] methods = clazz.getDeclaredMethods();
        methods.getClass();
        MergedComparator comparator = new MergedComparator(18);
        // A non-empty array is copied, and only a copy with two or more entries is sorted. An
        // empty array is wrapped as it is.
        if (methods.length != 0) {
            methods = Arrays.copyOf(methods, methods.length);
            if (methods.length > 1) {
                Arrays.sort(methods, comparator);
            }
        }
        List asList = Arrays.asList(methods);
        this.declaredMethodList = asList;
    }

    @Override
    public final String getSignature() {
        MethodTransforms transform;
        transform = MethodTransforms.DESCRIPTOR;
        // Joins the sorted methods into a constructor descriptor "<init>(...)V".
        return ig1.A0(this.declaredMethodList, "", "<init>(", ")V", transform, 24);
    }
}
