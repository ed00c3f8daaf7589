/*
 * Creates the main-thread dispatcher once, in the static initializer, from the Android main
 * Looper. One kh instance is put into a list, that list passes through the qx8 helpers, and the
 * first kh that comes out is used as the factory. Any failure here surfaces as a failure to
 * initialize this class.
 */
package unnamed;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class MainDispatcherHolder {
    public static final df4 mainDispatcher;

    static {
        int ignored = fp9.a;
        kh factory = null;
        String property = null;
        try {
            property = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException e) {
            // reading system properties is not permitted; fall back to the default
        }
        if (property != null) {
            Boolean.parseBoolean(property);
        }
        Iterator iterator;
        try {
            iterator = Arrays.asList(new kh[]{new kh()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        Iterator it = qx8.Z(qx8.Q(iterator)).iterator();
        if (it.hasNext()) {
            factory = (kh) it.next();
            // When more than one factory comes out, the extra ones are only null-checked and the
            // first is kept.
            if (it.hasNext()) {
                factory.getClass();
                do {
                    ((kh) it.next()).getClass();
                } while (it.hasNext());
            }
        }
        // If there is no factory or no main looper, g10.l is given the reason. If that call
        // returns, throw null raises a NullPointerException, so class initialization fails either
        // way.
        if (factory != null) {
            Looper mainLooper = Looper.getMainLooper();
            if (mainLooper != null) {
                mainDispatcher = new df4(ef4.a(mainLooper));
            } else {
                g10.l("The main looper is not available");
                throw null;
            }
        } else {
            g10.l("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
            throw null;
        }
    }
}
