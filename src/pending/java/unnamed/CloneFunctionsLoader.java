/*
 * Supplies one function named "clone" for the owner in field b. The function is created with
 * o69.M0, then filled by O0 with b's k0() receiver, the empty x13.a in three positions, OPEN
 * modality and a return type from mo2.e(b).
 */
package unnamed;

import java.util.List;

public final class CloneFunctionsLoader extends ScopeOwner {
    public static final zu6 CLONE_NAME;

    static {
        CLONE_NAME = zu6.e("clone");
    }

    public CloneFunctionsLoader(jv5 context, u owner) {
        super(context, owner);
    }

    @Override  // unnamed.ScopeOwner
    public final List computeFunctions() {
        o69 function = o69.M0(this.b, CloneFunctionsLoader.CLONE_NAME, 1, ed9.n);
        xi5 receiver = this.b.k0();
        v69 returnType = mo2.e(this.b).e();
        x13 empty = x13.a;
        function.O0(null, receiver, empty, empty, empty, returnType, gn6.OPEN, oo2.c);
        return CoroutineContextUtils.P(function);
    }
}
