package unnamed;

import java.util.Collections;
import java.util.List;

public final class TrackOverride {
    public static final String INDEX_KEY;
    public static final String TRACKS_KEY;

    /** The overriding {@link TrackGroupInfo}. */
    public final TrackGroupInfo trackGroup;

    /** The indices of the selected tracks in {@link #trackGroup}. */
    public final FrozenList trackIndices;

    static {
        int sdkInt = PlatformUtil.SDK_INT;
        // Keys are 0 and 1 written in base 36, giving "0" and "1".
        INDEX_KEY = Integer.toString(0, 36);
        TRACKS_KEY = Integer.toString(1, 36);
    }

    /**
     * @param mediaTrackGroup The {@link TrackGroupInfo} whose selection is being overridden.
     * @param trackIndices The indices of tracks in {@code mediaTrackGroup} to select.
     */
    public TrackOverride(TrackGroupInfo mediaTrackGroup, List trackIndices) {
        // Every index must lie in [0, group length); with length 3, [0, 2] passes and [1, 3]
        // throws. An empty list is always accepted, and elements must be Integers.
        if (!trackIndices.isEmpty() && (((Integer) Collections.min(trackIndices)).intValue() < 0
                || ((Integer) Collections.max(trackIndices)).intValue() >= mediaTrackGroup.length)) {
            throw new IndexOutOfBoundsException();
        }
        this.trackGroup = mediaTrackGroup;
        this.trackIndices = FrozenList.copyOf(trackIndices);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires exactly this class, not a subclass.
        if (obj != null && TrackOverride.class == obj.getClass()) {
            TrackOverride other = (TrackOverride) obj;
            return trackGroup.equals(other.trackGroup) && trackIndices.equals(other.trackIndices);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int result = trackGroup.hashCode();
        return trackIndices.hashCode() * 31 + result;
    }
}
