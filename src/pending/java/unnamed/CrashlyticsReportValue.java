/*
 * Immutable value holding the twelve fields of a report, with field-by-field equality, a matching
 * hash and a readable dump. toBuilder copies every field into a CrashlyticsReportBuilder, so a
 * changed copy can be made without touching this instance. Equality and hashing treat six fields
 * as optional and allow them to be null: firebaseInstallationId, firebaseAuthenticationToken,
 * appQualitySessionId, session, ndkPayload and appExitInfo. sdkVersion, gmpAppId,
 * installationUuid, buildVersion and displayVersion are dereferenced directly.
 */
package unnamed;

public final class CrashlyticsReportValue extends CrashlyticsReportBase {
    public final ReportSession session;
    public final AppExitInfo appExitInfo;
    public final String gmpAppId;
    public final int platform;
    public final String installationUuid;
    public final String firebaseInstallationId;
    public final String firebaseAuthenticationToken;
    public final String appQualitySessionId;
    public final String buildVersion;
    public final String displayVersion;
    public final String sdkVersion;
    public final NdkPayload ndkPayload;

    /**
     * The parameter order differs from the field order, with sdkVersion first and session after
     * displayVersion, so callers must match arguments by parameter position, not by the field
     * list.
     */
    public CrashlyticsReportValue(String sdkVersion, String gmpAppId, int platform, String installationUuid, String firebaseInstallationId, String firebaseAuthenticationToken, String appQualitySessionId, String buildVersion, String displayVersion, ReportSession session, NdkPayload ndkPayload, AppExitInfo appExitInfo) {
        this.sdkVersion = sdkVersion;
        this.gmpAppId = gmpAppId;
        this.platform = platform;
        this.installationUuid = installationUuid;
        this.firebaseInstallationId = firebaseInstallationId;
        this.firebaseAuthenticationToken = firebaseAuthenticationToken;
        this.appQualitySessionId = appQualitySessionId;
        this.buildVersion = buildVersion;
        this.displayVersion = displayVersion;
        this.session = session;
        this.ndkPayload = ndkPayload;
        this.appExitInfo = appExitInfo;
    }

    /**
     * Copies each of the twelve fields one to one. The builder's reportType has no counterpart
     * here and is always set to 1 on the copy.
     */
    public final CrashlyticsReportBuilder toBuilder() {
        CrashlyticsReportBuilder builder = new CrashlyticsReportBuilder();
        builder.sdkVersion = this.sdkVersion;
        builder.gmpAppId = this.gmpAppId;
        builder.platform = this.platform;
        builder.installationUuid = this.installationUuid;
        builder.firebaseInstallationId = this.firebaseInstallationId;
        builder.firebaseAuthenticationToken = this.firebaseAuthenticationToken;
        builder.appQualitySessionId = this.appQualitySessionId;
        builder.buildVersion = this.buildVersion;
        builder.displayVersion = this.displayVersion;
        builder.session = this.session;
        builder.ndkPayload = this.ndkPayload;
        builder.appExitInfo = this.appExitInfo;
        builder.reportType = 1;
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        ReportSession reportSession;
        NdkPayload ndkPayload;
        AppExitInfo appExitInfo;
        // The identity check skips all field comparisons when an instance is compared with itself.
        if (obj == this) {
            return true;
        }
        if (obj instanceof CrashlyticsReportBase) {
            CrashlyticsReportValue other = (CrashlyticsReportValue) ((CrashlyticsReportBase) obj);
            // These four fields are compared without null guards, so they must be non-null on this
            // instance.
            if (this.sdkVersion.equals(other.sdkVersion) && this.gmpAppId.equals(other.gmpAppId) && this.platform == other.platform && this.installationUuid.equals(other.installationUuid)) {
                String installationId = this.firebaseInstallationId;
                String otherInstallationId = other.firebaseInstallationId;
                // Each optional field matches when both sides are null, or when this side's value
                // equals the other's; a null on only one side makes the reports unequal.
                if (installationId != null ? installationId.equals(otherInstallationId) : otherInstallationId == null) {
                    String authToken = this.firebaseAuthenticationToken;
                    String otherAuthToken = other.firebaseAuthenticationToken;
                    if (authToken != null ? authToken.equals(otherAuthToken) : otherAuthToken == null) {
                        String qualitySessionId = this.appQualitySessionId;
                        String otherQualitySessionId = other.appQualitySessionId;
                        if (qualitySessionId != null ? qualitySessionId.equals(otherQualitySessionId) : otherQualitySessionId == null) {
                            // Checks the two remaining required strings first, then the three
                            // optional objects with the same null rule. The first mismatch falls
                            // through to false.
                            if (this.buildVersion.equals(other.buildVersion) && this.displayVersion.equals(other.displayVersion) && ((reportSession = this.session) != null ? reportSession.equals(other.session) : other.session == null) && ((ndkPayload = this.ndkPayload) != null ? ndkPayload.equals(other.ndkPayload) : other.ndkPayload == null) && ((appExitInfo = this.appExitInfo) != null ? appExitInfo.equals(other.appExitInfo) : other.appExitInfo == null)) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int sdkVersionHash = this.sdkVersion.hashCode();
        int gmpAppIdHash = this.gmpAppId.hashCode();
        int platformHash = this.platform;
        int installationUuidHash = this.installationUuid.hashCode();
        String installationId = this.firebaseInstallationId;
        // Null optional fields hash to 0, which keeps the hash consistent with equals treating two
        // nulls as equal.
        int installationIdHash = installationId == null ? 0 : installationId.hashCode();
        String authToken = this.firebaseAuthenticationToken;
        int authTokenHash = authToken == null ? 0 : authToken.hashCode();
        String qualitySessionId = this.appQualitySessionId;
        int qualitySessionIdHash = qualitySessionId == null ? 0 : qualitySessionId.hashCode();
        int buildVersionHash = this.buildVersion.hashCode();
        int displayVersionHash = this.displayVersion.hashCode();
        ReportSession reportSession = this.session;
        int sessionHash = reportSession == null ? 0 : reportSession.hashCode();
        NdkPayload ndkPayload = this.ndkPayload;
        int ndkPayloadHash = ndkPayload == null ? 0 : ndkPayload.hashCode();
        AppExitInfo appExitInfo = this.appExitInfo;
        int appExitInfoHash = appExitInfo == null ? 0 : appExitInfo.hashCode();
        // Folds the hashes in field order: each step multiplies the running value by 1000003 and
        // XORs in the next field's hash, and int overflow wraps silently. For example, an
        // sdkVersion hash of 1 gives 1 ^ 1000003 = 1000002, which is then multiplied by 1000003
        // before gmpAppId's hash is XORed in. Changing the field order or the constant changes
        // every hash value.
        return (((((((((((sdkVersionHash ^ 1000003) * 1000003 ^ gmpAppIdHash) * 1000003 ^ platformHash) * 1000003 ^ installationUuidHash) * 1000003 ^ installationIdHash) * 1000003 ^ authTokenHash) * 1000003 ^ qualitySessionIdHash) * 1000003 ^ buildVersionHash) * 1000003 ^ displayVersionHash) * 1000003 ^ sessionHash) * 1000003 ^ ndkPayloadHash) * 1000003 ^ appExitInfoHash;
    }

    @Override
    public final String toString() {
        String sdkVersion = this.sdkVersion;
        String gmpAppId = this.gmpAppId;
        int platform = this.platform;
        String installationUuid = this.installationUuid;
        String firebaseInstallationId = this.firebaseInstallationId;
        String firebaseAuthenticationToken = this.firebaseAuthenticationToken;
        String appQualitySessionId = this.appQualitySessionId;
        String buildVersion = this.buildVersion;
        String displayVersion = this.displayVersion;
        ReportSession reportSession = this.session;
        NdkPayload ndkPayload = this.ndkPayload;
        AppExitInfo appExitInfo = this.appExitInfo;
        // Null fields print as the text null, since StringBuilder.append writes that for null
        // references. The prefix names the type CrashlyticsReport.
        StringBuilder sb = new StringBuilder("CrashlyticsReport{sdkVersion=");
        sb.append(sdkVersion);
        sb.append(", gmpAppId=");
        sb.append(gmpAppId);
        sb.append(", platform=");
        sb.append(platform);
        sb.append(", installationUuid=");
        sb.append(installationUuid);
        sb.append(", firebaseInstallationId=");
        sb.append(firebaseInstallationId);
        sb.append(", firebaseAuthenticationToken=");
        sb.append(firebaseAuthenticationToken);
        sb.append(", appQualitySessionId=");
        sb.append(appQualitySessionId);
        sb.append(", buildVersion=");
        sb.append(buildVersion);
        sb.append(", displayVersion=");
        sb.append(displayVersion);
        sb.append(", session=");
        sb.append(reportSession);
        sb.append(", ndkPayload=");
        sb.append(ndkPayload);
        sb.append(", appExitInfo=");
        sb.append(appExitInfo);
        sb.append("}");
        return sb.toString();
    }
}
