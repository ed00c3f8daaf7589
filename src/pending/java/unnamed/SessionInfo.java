/*
 * Immutable value describing one session: session and first-session ids, session index, event
 * timestamp in microseconds, data collection status, installation id and authentication token.
 * Equality covers all seven fields, hashing combines them, and the text form lists them in
 * constructor order.
 */
package unnamed;

public final class SessionInfo
{
    public final String firebaseAuthenticationToken;
    
    public final String firebaseInstallationId;
    
    public final DataCollectionStatus dataCollectionStatus;
    
    public final long eventTimestampUs;
    
    public final int sessionIndex;
    
    public final String sessionId;
    
    public final String firstSessionId;
    
    public SessionInfo(final String sessionId, final String firstSessionId, final int sessionIndex, final long eventTimestampUs, final DataCollectionStatus dataCollectionStatus, final String firebaseInstallationId, final String firebaseAuthenticationToken) {
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.eventTimestampUs = eventTimestampUs;
        this.dataCollectionStatus = dataCollectionStatus;
        this.firebaseInstallationId = firebaseInstallationId;
        this.firebaseAuthenticationToken = firebaseAuthenticationToken;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SessionInfo)) {
            return false;
        }
        final SessionInfo other = (SessionInfo)o;
        // sessionId, firstSessionId and the token are compared through ValueComparisons.areEqual.
        // dataCollectionStatus and firebaseInstallationId call equals on this object's values, so
        // those two must be non-null here.
        return ValueComparisons.areEqual(this.sessionId, other.sessionId) && ValueComparisons.areEqual(this.firstSessionId, other.firstSessionId) && this.sessionIndex == other.sessionIndex && this.eventTimestampUs == other.eventTimestampUs && this.dataCollectionStatus.equals(other.dataCollectionStatus) && this.firebaseInstallationId.equals(other.firebaseInstallationId) && ValueComparisons.areEqual(this.firebaseAuthenticationToken, other.firebaseAuthenticationToken);
    }
    
    @Override
    public final int hashCode() {
        // Combines the fields in constructor order with multiplier 31, starting from sessionId and
        // ending by adding the token's hash. sessionId, dataCollectionStatus and the token are
        // dereferenced directly, so hashing throws NullPointerException if any of them is null.
        return this.firebaseAuthenticationToken.hashCode() + HashUtil.mixString((this.dataCollectionStatus.hashCode() + HashUtil.mixLong(CommonHelpers.mixInt(this.sessionIndex, HashUtil.mixString(this.sessionId.hashCode() * 31, 31, this.firstSessionId), 31), 31, this.eventTimestampUs)) * 31, 31, this.firebaseInstallationId);
    }
    
    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder("SessionInfo(sessionId=");
        builder.append(this.sessionId);
        builder.append(", firstSessionId=");
        builder.append(this.firstSessionId);
        builder.append(", sessionIndex=");
        builder.append(this.sessionIndex);
        builder.append(", eventTimestampUs=");
        builder.append(this.eventTimestampUs);
        builder.append(", dataCollectionStatus=");
        builder.append(this.dataCollectionStatus);
        builder.append(", firebaseInstallationId=");
        builder.append(this.firebaseInstallationId);
        builder.append(", firebaseAuthenticationToken=");
        // The token is appended last, and the closing parenthesis is added by the helper.
        return CommonHelpers.appendAndClose(builder, this.firebaseAuthenticationToken, ')');
    }
}
