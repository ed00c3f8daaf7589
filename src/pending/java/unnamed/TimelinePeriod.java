/*
 * A mutable record of one period: uid, id, window index, duration, position in its window, a
 * placeholder flag and an AdSchedule of ad groups, filled in place by set and starting with
 * AdSchedule.NONE. The ad methods read groups through AdSchedule.getGroup and treat a group count
 * of -1 as unknown. Two searches map a position to an ad group: the first group after it with ads
 * left to play, and the latest group at or before it, with a trailing live postroll placeholder
 * handled separately. equals and hashCode cover all seven data fields.
 */
package unnamed;

import java.util.Objects;

public final class TimelinePeriod {

    public Object id;

    public Object uid;

    public long durationUs;

    public boolean isPlaceholder;

    public long positionInWindowUs;

    public int windowIndex;

    public AdSchedule adPlaybackState;

    public static final String FIELD_KEY_0;

    public static final String FIELD_KEY_1;

    public static final String FIELD_KEY_2;

    public static final String FIELD_KEY_3;

    public static final String FIELD_KEY_4;

    public final long getAdDurationUs(int adGroupIndex, int adIndexInAdGroup) {
        AdSchedule schedule = this.adPlaybackState;

        AdSlot group = schedule.getGroup(adGroupIndex);

        int count = group.count;

        // An unknown count returns -9223372036854775807 (Long.MIN_VALUE + 1) instead of indexing
        // durationsUs; otherwise adIndexInAdGroup must be within durationsUs.
        if (count == -1) return -9223372036854775807L;

        return group.durationsUs[adIndexInAdGroup];
    }

    public final int getAdGroupIndexForPositionUs(long positionUs) {
        AdSchedule schedule = this.adPlaybackState;

        long periodDurationUs = this.durationUs;

        int groupCount = schedule.groupCount;

        int result = -1;

        // A position of Long.MIN_VALUE gives -1, as does a position at or past the duration when
        // the duration is not -9223372036854775807.
        if (positionUs == Long.MIN_VALUE) return result;

        if (periodDurationUs != -9223372036854775807L && positionUs >= periodDurationUs) return result;

        int index;
        // Finds the first group from firstGroupIndex whose time is Long.MIN_VALUE or later than
        // positionUs and that still has an ad to play, either an unknown count or
        // nextIndexToPlay(-1) below count; e.g. groups at 0, 10 and 20 with position 5 skip group
        // 0 and take group 1 if it has ads left, else try group 2.
        for (index = schedule.firstGroupIndex; index < groupCount; index++) {
            AdSlot group = schedule.getGroup(index);

            if (group.timeUs == Long.MIN_VALUE || group.timeUs > positionUs) {
                AdSlot candidate = schedule.getGroup(index);
                int count = candidate.count;

                if (count == -1) break;
                if (candidate.nextIndexToPlay(-1) < count) break;
            }
        }

        // A match whose time lies past a known duration is rejected; a Long.MIN_VALUE time never
        // exceeds it and is kept.
        if (index < groupCount) {
            if (periodDurationUs != -9223372036854775807L) {
                long groupTimeUs = schedule.getGroup(index).timeUs;
                if (groupTimeUs > periodDurationUs) return result;
            }

            result = index;
        }

        return result;
    }

    public final int getAdGroupIndexAfterPositionUs(long positionUs) {
        AdSchedule schedule = this.adPlaybackState;

        long periodDurationUs = this.durationUs;

        int groupCount = schedule.groupCount;

        boolean livePostroll = false;

        // The last group counts as a live postroll placeholder when it is a placeholder with time
        // Long.MIN_VALUE and count -1.
        int lastIndex = groupCount - 1;

        if (lastIndex == groupCount - 1) {
            AdSlot lastGroup = schedule.getGroup(lastIndex);

            boolean placeholder = lastGroup.isPlaceholder;

            if (placeholder) {
                long lastTimeUs = lastGroup.timeUs;
                if (lastTimeUs == Long.MIN_VALUE && lastGroup.count == -1) {
                    livePostroll = true;
                }
            }
        }

        int index = lastIndex;

        // Such a group is excluded by starting the backward walk one index lower.
        if (livePostroll) {
            index = lastIndex - 1;
        }

        // Walks back and stops at the first group whose time is set and at or before positionUs,
        // e.g. groups at 0, 10, 20 with position 15 stop at index 1; a Long.MIN_VALUE group stops
        // it only with a known duration, a position at or past that duration, and no live
        // placeholder. A Long.MIN_VALUE position skips the walk and keeps the starting index.
        while (index >= 0 && positionUs != Long.MIN_VALUE) {
            AdSlot group = schedule.getGroup(index);
            long groupTimeUs = group.timeUs;

            if (groupTimeUs != Long.MIN_VALUE) {
                if (positionUs >= groupTimeUs) break;
                index--;
                continue;
            }

            if (periodDurationUs != -9223372036854775807L) {
                boolean livePlaceholder = group.isPlaceholder && groupTimeUs == Long.MIN_VALUE && group.count == -1;

                if (!livePlaceholder && positionUs >= periodDurationUs) {
                    break;
                }
            }

            index--;
        }

        if (index < 0) return -1;

        AdSlot found = schedule.getGroup(index);

        int count = found.count;

        // An unknown count returns the group without checking ad states.
        if (count == -1) return index;

        // Otherwise the group is returned only if some ad has state 0 or 1; with none, including a
        // count of 0, the result is -1.
        int adIndex = 0;
        while (true) {
            if (adIndex >= count) {
                return -1;
            }

            int state = found.states[adIndex];

            if (state == 0 || state == 1) break;

            ++adIndex;
        }

        return index;
    }

    public final long getAdGroupTimeUs(int adGroupIndex) {
        AdSchedule schedule = this.adPlaybackState;

        AdSlot group = schedule.getGroup(adGroupIndex);

        return group.timeUs;
    }

    public final int getAdState(int adGroupIndex, int adIndexInAdGroup) {
        AdSchedule schedule = this.adPlaybackState;

        AdSlot group = schedule.getGroup(adGroupIndex);
        int count = group.count;

        // An unknown count returns state 0 without reading states.
        if (count == -1) return 0;

        return group.states[adIndexInAdGroup];
    }

    public final int getFirstAdIndexToPlay(int adGroupIndex) {
        AdSchedule schedule = this.adPlaybackState;

        AdSlot group = schedule.getGroup(adGroupIndex);

        return group.nextIndexToPlay(-1);
    }

    public final boolean isLivePostrollPlaceholder(int adGroupIndex) {
        AdSchedule schedule = this.adPlaybackState;

        int groupCount = schedule.groupCount;

        boolean result = false;

        // True only for the last group, and only when it is a placeholder with time Long.MIN_VALUE
        // and count -1, the same test that getAdGroupIndexAfterPositionUs uses to skip that group.
        int lastIndex = groupCount - 1;

        if (adGroupIndex == lastIndex && adGroupIndex == lastIndex) {
            AdSlot group = schedule.getGroup(adGroupIndex);

            boolean placeholder = group.isPlaceholder;

            if (placeholder) {
                long groupTimeUs = group.timeUs;
                if (groupTimeUs == Long.MIN_VALUE && group.count == -1) {
                    result = true;
                }
            }
        }

        return result;
    }

    public final boolean isServerSideInserted(int adGroupIndex) {
        AdSchedule schedule = this.adPlaybackState;

        AdSlot group = schedule.getGroup(adGroupIndex);

        return group.isServerSideInserted;
    }

    static {
        int level = MediaUtil.level;

        // The keys are 0 to 4 written in base 36, which gives the strings "0" to "4".
        FIELD_KEY_0 = Integer.toString(0, 36);

        FIELD_KEY_1 = Integer.toString(1, 36);

        FIELD_KEY_2 = Integer.toString(2, 36);

        FIELD_KEY_3 = Integer.toString(3, 36);

        FIELD_KEY_4 = Integer.toString(4, 36);
    }

    /**
     * Starts with AdSchedule.NONE so the ad methods have a schedule to read before set is called;
     * the other fields keep Java defaults.
     */
    public TimelinePeriod() {
        AdSchedule none = AdSchedule.NONE;

        this.adPlaybackState = none;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (other != null) {
            Class otherClass = other.getClass();

            Class ownClass = TimelinePeriod.class;
            // Fields are compared as uid, id, windowIndex, durationUs, positionInWindowUs,
            // isPlaceholder, then adPlaybackState; Objects.equals lets null uid, id or schedule
            // compare equal to null.
            if (ownClass.equals(otherClass)) {
                TimelinePeriod period = (TimelinePeriod) other;

                if (Objects.equals(this.uid, period.uid)) {
                    if (Objects.equals(this.id, period.id)) {
                        int index = this.windowIndex;
                        int otherIndex = period.windowIndex;
                        if (index == otherIndex) {
                            long duration = this.durationUs;

                            long position = this.positionInWindowUs;

                            if (duration == period.durationUs) {
                                if (position == period.positionInWindowUs) {
                                    boolean placeholder = this.isPlaceholder;
                                    boolean otherPlaceholder = period.isPlaceholder;
                                    if (placeholder == otherPlaceholder) {
                                        AdSchedule schedule = this.adPlaybackState;

                                        AdSchedule otherSchedule = period.adPlaybackState;
                                        if (Objects.equals(schedule, otherSchedule)) return true;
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

    @Override
    public final int hashCode() {
        Object value;

        Object first = this.uid;

        // 217 is 7 times 31; each later field is added after multiplying by 31, a null uid or id
        // adds 0.
        int hash = 217;
        int uidHash;

        if (first == null) {
            uidHash = 0;
        }
        else {
            value = this.uid;

            uidHash = value.hashCode();
        }
        hash = hash + uidHash;
        hash = hash * 31;
        value = this.id;

        int part;
        if (value == null) {
            part = 0;
        }
        else {
            value = this.id;

            part = value.hashCode();
        }

        hash = hash + part;
        hash = hash * 31;
        part = this.windowIndex;

        hash = hash + part;
        long time = this.durationUs;
        // Long fields are folded to int by XOR of their high and low 32 bits, the same fold
        // Long.hashCode uses.
        hash = (hash * 31) + (int) (time ^ time >>> 32);
        time = this.positionInWindowUs;

        boolean placeholder = this.isPlaceholder;

        AdSchedule schedule = this.adPlaybackState;

        hash = (((((hash * 31) + (int) (time ^ time >>> 32)) * 31) + (placeholder ? 1 : 0)) * 31) + (schedule.hashCode());

        return hash;
    }

    /**
     * Overwrites every data field at once; the instance stays mutable and later calls replace all
     * seven values.
     */
    public final void set(Object uid, Object id, int windowIndex, long durationUs, long positionInWindowUs, AdSchedule adPlaybackState, boolean isPlaceholder) {
        this.uid = uid;
        this.id = id;
        this.windowIndex = windowIndex;
        this.durationUs = durationUs;
        this.positionInWindowUs = positionInWindowUs;
        this.adPlaybackState = adPlaybackState;
        this.isPlaceholder = isPlaceholder;
    }

}
