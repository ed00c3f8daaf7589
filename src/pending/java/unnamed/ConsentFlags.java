/*
 * Registers two flags on a builder bound to the URI from njb.a(), and keeps only the long storage
 * version flag in a field.
 */
package unnamed;

import android.net.Uri;

public final class ConsentFlags {

    public static final qjb storageConsentVersionFlag;


    static {

        Uri uri = njb.a();

        wp0 flagPkg = new wp0(uri, true, true);
        flagPkg.s("measurement.client.3p_consent_state_v1", true);
        storageConsentVersionFlag = flagPkg.r("measurement.service.storage_consent_support_version", 203600L);
    }

}
