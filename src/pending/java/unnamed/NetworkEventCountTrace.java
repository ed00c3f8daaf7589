/*
 * Names its trace with one fixed string and keeps a static instance slot.
 */
package unnamed;

public final class NetworkEventCountTrace extends CoroutineContextUtils {

    public static NetworkEventCountTrace instance;

    @Override
    public final String getTraceName() {
        return "com.google.firebase.perf.NetworkEventCountBackground";
    }
}
