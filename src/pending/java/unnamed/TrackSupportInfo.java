/*
 * Holds the per-track support levels and selection flags for one track group. Both arrays must
 * match the group's length and are cloned, so later changes to the caller's arrays do not show
 * here. Adaptive support is kept only for groups of more than one track.
 */
package unnamed;

import java.util.Arrays;

public final class TrackSupportInfo {
    public static final String KEY_0;
    public static final String KEY_1;
    public static final String KEY_3;
    public static final String KEY_4;
    public final int[] trackSupport;
    public final boolean[] trackSelected;
    public final int length;
    public final TrackGroup trackGroup;
    public final boolean adaptiveSupported;

    static {
        // Reading the field makes sure Util is initialized first.
        int i = Util.BASE;
        KEY_0 = Integer.toString(0, 36);
        KEY_1 = Integer.toString(1, 36);
        KEY_3 = Integer.toString(3, 36);
        KEY_4 = Integer.toString(4, 36);
    }

    public TrackSupportInfo(TrackGroup trackGroup, boolean adaptiveSupported, int[] trackSupport, boolean[] trackSelected) {
        this.length = trackGroup.length;
        // Arrays whose length differs from the group's fail this check.
        Checks.checkArgument(this.length == trackSupport.length && this.length == trackSelected.length);
        this.trackGroup = trackGroup;
        this.adaptiveSupported = adaptiveSupported && this.length > 1;
        this.trackSupport = trackSupport.clone();
        this.trackSelected = trackSelected.clone();
    }

    public final boolean isTrackSupported(int i) {
        // Only level 4 counts as supported.
        return this.trackSupport[i] == 4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TrackSupportInfo trackSupportInfo = (TrackSupportInfo) obj;
        // Arrays compare by content; length is not compared directly.
        return this.adaptiveSupported == trackSupportInfo.adaptiveSupported && this.trackGroup.equals(trackSupportInfo.trackGroup) && Arrays.equals(this.trackSupport, trackSupportInfo.trackSupport) && Arrays.equals(this.trackSelected, trackSupportInfo.trackSelected);
    }

    @Override
    public final int hashCode() {
        // Mixes the group, the adaptive flag and both arrays' content hashes in the same fields
        // equals uses.
        return Arrays.hashCode(this.trackSelected) + ((Arrays.hashCode(this.trackSupport) + (((this.trackGroup.hashCode() * 31) + (this.adaptiveSupported ? 1 : 0)) * 31)) * 31);
    }
}
