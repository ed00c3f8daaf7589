/*
 * Builds, once at class load, a boolean config flag read from the measurement content URI,
 * defaulting to false.
 */
package unnamed;

import android.net.Uri;

public final class MeasurementFlags2 {
    public static final ConfigFlag conflictingApisFlag;

    static {
        Uri uri = MeasurementUris.contentUri();
        conflictingApisFlag = new FlagFactory(uri, true, true).booleanFlag("measurement.remove_conflicting_first_party_apis.dev", false);
    }
}
