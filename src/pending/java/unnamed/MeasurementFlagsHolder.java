/*
 * Builds one boolean flag once, at class load, from the provider's content URI, with false as its
 * default.
 */
package unnamed;

import android.net.Uri;

public final class MeasurementFlagsHolder {
    public static final BooleanFlag sgtmUploadBackgroundFlag;
    static {
        Uri contentUri = FlagUriProvider.getContentUri();
        sgtmUploadBackgroundFlag = new FlagBuilder(contentUri, true, true).createBooleanFlag("measurement.sgtm.client.upload_on_backgrounded.dev", false);
    }
}
