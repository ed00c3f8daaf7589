/*
 * Session record with final fields. Equality and hashing cover every field, and a() copies all of
 * them into a fresh a50 builder. Generator, identifier and app are compared and hashed directly,
 * so they must be non-null. The other reference fields may be null and are compared null-safely.
 * toString lists every field in constructor order after a Session{ prefix.
 */
package unnamed;

import java.util.List;

public final class SessionRecord extends v32 {
    public final d32 app;
    public final String appQualitySessionId;
    public final boolean crashed;
    public final e32 device;
    public final Long endedAt;
    public final List events;
    public final int generatorType;
    public final String generator;
    public final String identifier;
    public final t32 os;
    public final long startedAt;
    public final u32 user;

    public SessionRecord(String generator, String identifier, String appQualitySessionId, long startedAt, Long endedAt, boolean crashed, d32 app, u32 user, t32 os, e32 device, List events, int generatorType) {
        this.generator = generator;
        this.identifier = identifier;
        this.appQualitySessionId = appQualitySessionId;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.crashed = crashed;
        this.app = app;
        this.user = user;
        this.os = os;
        this.device = device;
        this.events = events;
        this.generatorType = generatorType;
    }

    @Override // unnamed.v32
    public final a50 a() {
        a50 builder = new a50();
        builder.a = this.generator;
        builder.b = this.identifier;
        builder.c = this.appQualitySessionId;
        builder.d = this.startedAt;
        builder.e = this.endedAt;
        builder.f = this.crashed;
        builder.g = this.app;
        builder.h = this.user;
        builder.i = this.os;
        builder.j = this.device;
        builder.k = this.events;
        builder.l = this.generatorType;
        // Besides copying the twelve fields, a() sets the builder's m to 7.
        builder.m = 7;
        return builder;
    }

    @Override // unnamed.v32
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof v32) {
            SessionRecord sessionRecord = (SessionRecord) ((v32) obj);
            String otherGenerator = sessionRecord.generator;
            if (this.generator.equals(otherGenerator) && this.identifier.equals(sessionRecord.identifier)) {
                String otherQualityId = sessionRecord.appQualitySessionId;
                String qualityId = this.appQualitySessionId;
                // These tests are null-safe: two null appQualitySessionId values match, while one
                // null and one set value do not.
                if ((qualityId != null ? qualityId.equals(otherQualityId) : otherQualityId == null) && this.startedAt == sessionRecord.startedAt) {
                    Long otherEndedAt = sessionRecord.endedAt;
                    Long ownEndedAt = this.endedAt;
                    if ((ownEndedAt != null ? ownEndedAt.equals(otherEndedAt) : otherEndedAt == null) && this.crashed == sessionRecord.crashed && this.app.equals(sessionRecord.app)) {
                        u32 otherUser = sessionRecord.user;
                        u32 ownUser = this.user;
                        if ((ownUser != null ? ownUser.equals(otherUser) : otherUser == null)) {
                            t32 otherOs = sessionRecord.os;
                            t32 ownOs = this.os;
                            if ((ownOs != null ? ownOs.equals(otherOs) : otherOs == null)) {
                                e32 otherDevice = sessionRecord.device;
                                e32 ownDevice = this.device;
                                if ((ownDevice != null ? ownDevice.equals(otherDevice) : otherDevice == null)) {
                                    List otherEvents = sessionRecord.events;
                                    List ownEvents = this.events;
                                    if ((ownEvents != null ? ownEvents.equals(otherEvents) : otherEvents == null) && this.generatorType == sessionRecord.generatorType) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override // unnamed.v32
    public final int hashCode() {
        // Uses the same fields as equals, each folded in by xor and a multiply by 1000003, so
        // equal records hash alike. Each null field adds 0.
        int hashCode = (((this.generator.hashCode() ^ 1000003) * 1000003) ^ this.identifier.hashCode()) * 1000003;
        int eventsHash = 0;
        String qualityId = this.appQualitySessionId;
        int hashCode2 = (hashCode ^ (qualityId == null ? 0 : qualityId.hashCode())) * 1000003;
        long started = this.startedAt;
        // The long is folded as Long.hashCode does: startedAt 0x100000002 gives 0x100000002 ^ 0x1,
        // whose low 32 bits are 3.
        int startedAtHash = (int) (started ^ (started >>> 32));
        Long ended = this.endedAt;
        // crashed adds 1231 when true and 1237 when false, matching Boolean.hashCode.
        int hashCode3 = (((((((hashCode2 ^ startedAtHash) * 1000003) ^ (ended == null ? 0 : ended.hashCode())) * 1000003) ^ (true != this.crashed ? 1237 : 1231)) * 1000003) ^ this.app.hashCode()) * 1000003;
        u32 ownUser = this.user;
        int hashCode4 = (hashCode3 ^ (ownUser == null ? 0 : ownUser.hashCode())) * 1000003;
        t32 ownOs = this.os;
        int hashCode5 = (hashCode4 ^ (ownOs == null ? 0 : ownOs.hashCode())) * 1000003;
        e32 ownDevice = this.device;
        int hashCode6 = (hashCode5 ^ (ownDevice == null ? 0 : ownDevice.hashCode())) * 1000003;
        List ownEvents = this.events;
        if (ownEvents != null) {
            eventsHash = ownEvents.hashCode();
        }
        // generatorType is xored in last, with no further multiply.
        return ((hashCode6 ^ eventsHash) * 1000003) ^ this.generatorType;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Session{generator=");
        sb.append(this.generator);
        sb.append(", identifier=");
        sb.append(this.identifier);
        sb.append(", appQualitySessionId=");
        sb.append(this.appQualitySessionId);
        sb.append(", startedAt=");
        sb.append(this.startedAt);
        sb.append(", endedAt=");
        sb.append(this.endedAt);
        sb.append(", crashed=");
        sb.append(this.crashed);
        sb.append(", app=");
        sb.append(this.app);
        sb.append(", user=");
        sb.append(this.user);
        sb.append(", os=");
        sb.append(this.os);
        sb.append(", device=");
        sb.append(this.device);
        sb.append(", events=");
        sb.append(this.events);
        sb.append(", generatorType=");
        // cz1.i receives generatorType, the closing brace and the builder to finish the text.
        return cz1.i(this.generatorType, "}", sb);
    }
}
