package unnamed;

public final class TrackGroupArray {

    /** An empty {@link TrackGroupArray}. */
    public static final TrackGroupArray EMPTY = new TrackGroupArray();

    /**
     * Character.MAX_RADIX is 36, so this is "0".
     */
    public static final String FIELD_ID =
            Integer.toString(0, Character.MAX_RADIX);

    /** The array of {@link TrackGroup}s. */
    public final FrozenArrayList groups;
    /** The length of the array. */
    public final int length;

    /**
     * Zero means the hash is not yet computed. If the groups really hash to 0, the hash is
     * recomputed on every call, which is still correct.
     */
    public int hashCodeCache;

    /**
     * Duplicate groups are logged, not rejected, and construction still completes. The check
     * compares every pair, which costs O(n²).
     */
    public TrackGroupArray(TrackGroup... trackGroups) {
        this.groups = FrozenList.copyOf(trackGroups);
        this.length = trackGroups.length;

        // Log an error for each group that appears more than once.
        for (int i = 0; i < groups.count; ++i) {
            for (int j = i + 1; j < groups.count; ++j) {
                if (((TrackGroup) groups.get(i)).equals(groups.get(j))) {
                    LogUtils.logErrorWithThrowable("TrackGroupArray", "",
                            new IllegalArgumentException(
                                    "Multiple identical TrackGroups added to one TrackGroupArray."));
                }
            }
        }
    }

    /** Returns the {@link TrackGroup} at a given index. */
    public TrackGroup getTrackGroup(int index) {
        return (TrackGroup) groups.get(index);
    }

    /** Returns the index of a {@link TrackGroup} in the array. */
    public int indexOf(TrackGroup group) {
        int index = groups.indexOf(group);
        // Any negative result becomes -1.
        return index >= 0 ? index : -1;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TrackGroupArray other = (TrackGroupArray) obj;
        // Two arrays are equal only if they hold the same groups in the same order.
        return length == other.length && groups.equals(other.groups);
    }

    @Override
    public int hashCode() {
        if (hashCodeCache == 0) {
            hashCodeCache = groups.hashCode();
        }
        return hashCodeCache;
    }

    @Override
    public String toString() {
        return groups.toString();
    }
}
