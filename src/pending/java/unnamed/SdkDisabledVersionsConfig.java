/*
 * Configuration subclass whose B() always returns one fixed, fully qualified key string.
 */
package unnamed;

public final class SdkDisabledVersionsConfig extends CoroutineContextUtils {
    public static SdkDisabledVersionsConfig instance;

    @Override
    public final String B() {
        return "com.google.firebase.perf.SdkDisabledVersions";
    }
}
