/*
 * Callable whose result is picked by a fixed kind: a fresh pr3, null, the static a field of ar8
 * through dr8, or a new lmb.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class LazyValueFactory implements Callable {
    public static final LazyValueFactory platformFactory = new LazyValueFactory(6);

    public final int kind;


    public LazyValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {

        switch (kind) {
            case 0:
                return new pr3(16);
            case 1:
                return null;
            case 2:
                return ar8.a;
            case 3:
                return br8.a;
            case 4:
                return cr8.a;
            case 5:
                return dr8.a;
            // Any kind above 5, including the shared instance's 6, builds a new lmb on every call
            // and stores a getVersion lmb in its b under that same key.
            default:
                ScriptObject ret = new lmb("internal.platform", 4);
                lmb getVersion = new lmb("getVersion", 3);
                ret.b.put("getVersion", getVersion);
                return ret;
        }
    }

}
