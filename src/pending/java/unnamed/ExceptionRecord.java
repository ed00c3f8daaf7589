/*
 * Value object for one exception: a type, an optional reason, a list of frames, an optional nested
 * cause of the base type g32, and an overflow count. Equality, hashing and the text form all cover
 * these five fields in the same order. Reason and cause may be null. Type and frames are
 * dereferenced without checks, so both must be non-null.
 */
package unnamed;

import java.util.List;

public final class ExceptionRecord extends g32 {
    public final int overflowCount;
    public final g32 causedBy;
    public final String reason;
    public final String type;
    public final List frames;

    public ExceptionRecord(String type, String reason, List frames, g32 causedBy, int overflowCount) {
        this.type = type;
        this.reason = reason;
        this.frames = frames;
        this.causedBy = causedBy;
        this.overflowCount = overflowCount;
    }

    @Override
    public final boolean equals(Object obj) {
        // An identity match returns true at once, without comparing any fields.
        if (obj == this) {
            return true;
        }
        if (obj instanceof g32) {
            ExceptionRecord other = (ExceptionRecord) (g32) obj;
            if (this.type.equals(other.type)) {
                String str = this.reason;
                String reason = other.reason;
                // Reason is compared null-safely, so two null reasons count as equal. Frames are
                // compared with the list's own equals, element by element.
                if ((str == null ? reason == null : str.equals(reason)) && this.frames.equals(other.frames)) {
                    g32 ownCause = this.causedBy;
                    g32 otherCause = other.causedBy;
                    // The cause is compared through its own equals, so nested cause chains are
                    // compared level by level. The overflow counts must also match exactly.
                    if ((ownCause == null ? otherCause == null : ownCause.equals(otherCause))
                            && this.overflowCount == other.overflowCount) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.reason;
        // Each step XORs a field's hash into the running value and multiplies by 1000003. The
        // first step is type.hashCode() ^ 1000003; a null reason or cause contributes 0. The
        // overflow count is XORed in last, with no further multiply.
        int hashCode = ((((this.type.hashCode() ^ 1000003) * 1000003) ^ (str == null ? 0 : str.hashCode())) * 1000003
                ^ this.frames.hashCode()) * 1000003;
        g32 cause = this.causedBy;
        return ((hashCode ^ (cause != null ? cause.hashCode() : 0)) * 1000003) ^ this.overflowCount;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Exception{type=");
        sb.append(this.type);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(", frames=");
        sb.append(this.frames);
        sb.append(", causedBy=");
        sb.append(this.causedBy);
        sb.append(", overflowCount=");
        // The text reads "Exception{type=…, reason=…, frames=…, causedBy=…, overflowCount=…}". The
        // count and the closing brace are passed to the helper, which returns the finished string.
        return ToStringAppender.appendIntAndSuffix(this.overflowCount, "}", sb);
    }
}
