/*
 * Extends pib, overriding B() to return one fixed trace name string each call.
 */
package unnamed;

public final class TraceEventCountBackground extends pib {

    public static TraceEventCountBackground z;

    @Override
    public final String B() {
        String traceName = "com.google.firebase.perf.TraceEventCountBackground";
        return traceName;
    }
}
