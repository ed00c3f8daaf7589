/*
 * Value object for a track's group id, name and entry list, with null-safe string equality, a hash
 * over all three fields and a short text form.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HlsTrackMetadata implements MetadataEntry {
    public final String groupId;
    public final String name;
    public final List entries;

    public HlsTrackMetadata(String str, String str2, List list) {
        this.groupId = str;
        this.name = str2;
        // Copies the list into a new ArrayList wrapped as unmodifiable, so later changes to the
        // caller's list don't show here.
        this.entries = Collections.unmodifiableList(new ArrayList(list));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class<?> cls = obj.getClass();
            // Requires the same runtime class; TextUtils.equals treats two nulls as equal.
            if (HlsTrackMetadata.class == cls) {
                HlsTrackMetadata hlsTrackMetadata = (HlsTrackMetadata) obj;
                return TextUtils.equals(this.groupId, hlsTrackMetadata.groupId) && TextUtils.equals(this.name, hlsTrackMetadata.name) && this.entries.equals(hlsTrackMetadata.entries);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.groupId;
        int result = ((str != null ? str.hashCode() : 0) * 31) + 0;
        String str2 = this.name;
        // Computed as ((groupHash * 31) + nameHash) * 31 + entriesHash, with null strings hashing
        // to 0; with both strings null it equals the entries' hash.
        return this.entries.hashCode() + ((result + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        String str = this.groupId;
        // The bracketed group-and-name suffix is added only when groupId is non-null; the 23 extra
        // builder chars cover the 21-char prefix.
        String suffix = str != null ? MiscUtils.concatEnd(ToStringAppender.concatStart(" [", str, ", "), this.name, "]") : "";
        StringBuilder sb = new StringBuilder(suffix.length() + 23);
        sb.append("HlsTrackMetadataEntry");
        sb.append(suffix);
        return sb.toString();
    }
}
