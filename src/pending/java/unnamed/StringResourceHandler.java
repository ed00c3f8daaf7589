/*
 * One-argument function with four behaviours chosen by switchId. Ids 0 to 2 write a string
 * resource from the context onto an nw8 receiver through lw8.b. Any other id gets an ix6 from the
 * context, passes it the given Bundle and returns it.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class StringResourceHandler implements w44 {
    public final int switchId;
    public final Context context;

    public StringResourceHandler(Context context, int i) {
        this.switchId = i;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        switch (this.switchId) {
            case 0:
                nw8 receiver = (nw8) obj;
                receiver.getClass();
                // Each of the first three cases loads its own fixed resource id, and the string
                // from getString is null-checked before use.
                String string = context.getString(2132017940);
                string.getClass();
                lw8.b(receiver, string);
                return unit;
            case 1:
                nw8 receiver2 = (nw8) obj;
                receiver2.getClass();
                String string2 = context.getString(2132017942);
                string2.getClass();
                lw8.b(receiver2, string2);
                return unit;
            case 2:
                nw8 receiver3 = (nw8) obj;
                receiver3.getClass();
                String string3 = context.getString(2132017941);
                string3.getClass();
                lw8.b(receiver3, string3);
                return unit;
            default:
                // Unlike the other cases this one returns the ix6 rather than Unit, so the caller
                // receives it after f has taken the bundle.
                Bundle bundle = (Bundle) obj;
                ix6 navController = y56.j(context);
                navController.f(bundle);
                return navController;
        }
    }
}
