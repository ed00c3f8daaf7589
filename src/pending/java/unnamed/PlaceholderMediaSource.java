/*
 * Wraps a child playback source. Until the child reports a real timeline, it exposes a placeholder
 * timeline built from the media item, so periods can be created early. A period created before
 * that point is kept in pendingPeriod and starts child preparation. When the first non-empty child
 * timeline arrives, the period's start position is resolved against that timeline and clamped to
 * the period duration. Its id is then moved from the placeholder period uid to the real one.
 * timelineHolder, the shared window and period scratch objects and the flags are all changed by
 * these callbacks, so each callback depends on the flags left by earlier ones.
 */
package unnamed;

import android.util.Pair;

public final class PlaceholderMediaSource extends ForwardingMediaSource {
    /**
     * True once any real child timeline has been seen, or was available at construction. It
     * decides whether uids from the current holder are kept on refresh.
     */
    public boolean hasRealTimeline;
    /**
     * The scratch window and period are reused by every lookup; their contents mean something only
     * right after the call that filled them.
     */
    public final TimelineWindow window = new TimelineWindow();
    public final TimelinePeriod period = new TimelinePeriod();
    public PendingPeriod pendingPeriod = null;
    public boolean prepareScheduled = false;
    public PlaceholderForwardingTimeline timelineHolder;
    public final boolean placeholderEnabled;
    public boolean timelineApplied = false;

    public PlaceholderMediaSource(PlaybackSource mediaSource, boolean z) {
        super(mediaSource);
        // Placeholder mode needs both the caller's flag and child support. If either is false,
        // preparation starts immediately in prepareSourceInternal.
        if (z && mediaSource.supportsPlaceholders()) {
            z = true;
        } else {
            z = false;
        }
        this.placeholderEnabled = z;
        PlaybackTimeline childTimeline = mediaSource.getTimeline();
        // A child that already has a timeline is wrapped with null uids, so no mapping from
        // placeholder to real uids is ever applied.
        if (childTimeline != null) {
            this.timelineHolder = new PlaceholderForwardingTimeline(childTimeline, null, null);
            this.hasRealTimeline = true;
            return;
        }
        this.timelineHolder = new PlaceholderForwardingTimeline(new PlaceholderEntryTimeline(mediaSource.getMediaItem()), TimelineWindow.PLACEHOLDER_UID, PlaceholderForwardingTimeline.PLACEHOLDER);
    }

    @Override
    public final PagePosition getMediaPeriodIdForChildMediaPeriodId(PagePosition pagePosition) {
        Object windowUid;
        // Maps the real first period uid back to PLACEHOLDER, so period ids handed out by this
        // source keep the uid they were created with; other uids pass through unchanged.
        if (this.timelineHolder.periodUid != null && this.timelineHolder.periodUid.equals(pagePosition.target)) {
            windowUid = PlaceholderForwardingTimeline.PLACEHOLDER;
        } else {
            windowUid = pagePosition.target;
        }
        return pagePosition.withTarget(windowUid);
    }

    @Override
    public final void onChildSourceInfoRefreshed(PlaybackTimeline timeline) {
        PagePosition withTarget;
        // Later refreshes keep the uids chosen earlier and only re-clamp the pending period's
        // position.
        if (this.timelineApplied) {
            PlaceholderForwardingTimeline currentHolder = this.timelineHolder;
            this.timelineHolder = new PlaceholderForwardingTimeline(timeline, currentHolder.windowUid, currentHolder.periodUid);
            PendingPeriod pendingPeriod = this.pendingPeriod;
            if (pendingPeriod != null) {
                clampPendingPosition(pendingPeriod.positionUs);
            }
            withTarget = null;
        } else if (timeline.isEmpty()) {
            PlaceholderForwardingTimeline updatedHolder;
            if (this.hasRealTimeline) {
                PlaceholderForwardingTimeline currentHolder = this.timelineHolder;
                updatedHolder = new PlaceholderForwardingTimeline(timeline, currentHolder.windowUid, currentHolder.periodUid);
            } else {
                updatedHolder = new PlaceholderForwardingTimeline(timeline, TimelineWindow.PLACEHOLDER_UID, PlaceholderForwardingTimeline.PLACEHOLDER);
            }
            this.timelineHolder = updatedHolder;
            withTarget = null;
        } else {
            TimelineWindow window = this.window;
            timeline.getWindow(0, window);
            long defaultPositionUs = window.defaultPositionUs;
            Object windowUid = this.window.uid;
            long startPositionUs = defaultPositionUs;
            // With a pending period, its requested start is turned into window time through the
            // placeholder period's offset. If that equals the placeholder window's default, the
            // real window's default is used instead. For example, a request at 0 against a
            // placeholder default of 0 becomes the real default, such as 2000000.
            PendingPeriod pendingPeriod = this.pendingPeriod;
            if (pendingPeriod != null) {
                long periodStartUs = pendingPeriod.startPositionUs;
                PlaybackTimeline holder = this.timelineHolder;
                Object pendingPeriodUid = pendingPeriod.id.target;
                holder.getPeriodByUid(pendingPeriodUid, this.period);
                startPositionUs = this.period.positionInWindowUs + periodStartUs;
                this.timelineHolder.getWindow(0, this.window, 0L);
                if (startPositionUs == this.window.defaultPositionUs) {
                    startPositionUs = defaultPositionUs;
                }
            }
            Pair<Object, Long> periodPositionUs = timeline.getPeriodPositionUs(this.window, this.period, 0, startPositionUs);
            Object firstPeriodUid = periodPositionUs.first;
            long resolvedPositionUs = ((Long) periodPositionUs.second).longValue();
            PlaceholderForwardingTimeline updatedHolder;
            if (this.hasRealTimeline) {
                updatedHolder = this.timelineHolder;
                updatedHolder = new PlaceholderForwardingTimeline(timeline, updatedHolder.windowUid, updatedHolder.periodUid);
            } else {
                // Only a source still on placeholders adopts the real window uid and first period
                // uid; these become the targets for later uid mapping.
                updatedHolder = new PlaceholderForwardingTimeline(timeline, windowUid, firstPeriodUid);
            }
            this.timelineHolder = updatedHolder;
            PendingPeriod pending = this.pendingPeriod;
            if (pending != null && clampPendingPosition(resolvedPositionUs)) {
                PagePosition pagePosition = pending.id;
                Object target = pagePosition.target;
                // The pending id is retargeted only when it still points at PLACEHOLDER and a real
                // period uid exists.
                if (this.timelineHolder.periodUid != null && target.equals(PlaceholderForwardingTimeline.PLACEHOLDER)) {
                    target = this.timelineHolder.periodUid;
                }
                withTarget = pagePosition.withTarget(target);
            } else {
                withTarget = null;
            }
        }
        // The flags are set before publishing, and the pending id is updated only after
        // refreshSourceInfo has been called with the new holder.
        this.hasRealTimeline = true;
        this.timelineApplied = true;
        refreshSourceInfo(this.timelineHolder);
        if (withTarget != null) {
            PendingPeriod pendingPeriod = this.pendingPeriod;
            pendingPeriod.getClass();
            pendingPeriod.setId(withTarget);
        }
    }

    @Override
    public final void prepareSourceInternal() {
        // In placeholder mode, child preparation waits for the first createPeriod call.
        if (!this.placeholderEnabled) {
            this.prepareScheduled = true;
            prepareChildSource();
        }
    }

    @Override
    public final PendingPeriod createPeriod(PagePosition pagePosition, BackendDependencies allocator, long positionUs) {
        PendingPeriod pendingPeriod = new PendingPeriod(pagePosition, allocator, positionUs);
        ShelfHelpers.checkState(pendingPeriod.mediaSource == null);
        pendingPeriod.mediaSource = this.childSource;
        // Once a real timeline is applied, the id can be mapped right away. Before that, the
        // period is held as the single pending period, and child preparation starts at most once.
        if (this.timelineApplied) {
            Object target = pagePosition.target;
            if (this.timelineHolder.periodUid != null && target.equals(PlaceholderForwardingTimeline.PLACEHOLDER)) {
                target = this.timelineHolder.periodUid;
            }
            pendingPeriod.setId(pagePosition.withTarget(target));
        } else {
            this.pendingPeriod = pendingPeriod;
            if (!this.prepareScheduled) {
                this.prepareScheduled = true;
                prepareChildSource();
            }
        }
        return pendingPeriod;
    }

    /**
     * Requires pendingPeriod to be non-null; both callers check this first.
     */
    public final boolean clampPendingPosition(long positionUs) {
        PendingPeriod pendingPeriod = this.pendingPeriod;
        int indexOfPeriod = this.timelineHolder.getIndexOfPeriod(pendingPeriod.id.target);
        // Returns false when the pending uid is absent from the current holder, leaving its
        // position untouched.
        if (indexOfPeriod == -1) {
            return false;
        }
        long clampedUs = positionUs;
        this.timelineHolder.getPeriod(indexOfPeriod, this.period, false);
        long durationUs = this.period.durationUs;
        // Clamps only when the duration differs from this sentinel and the position is at or past
        // it. A duration of 10000000 and a position of 12000000 give 9999999; a zero duration
        // gives max(0, -1) = 0.
        if (durationUs != -9223372036854775807L && positionUs >= durationUs) {
            clampedUs = Math.max(0L, durationUs - 1);
        }
        pendingPeriod.positionUs = clampedUs;
        return true;
    }

    @Override
    public final boolean canUpdateMediaItem(MediaEntry mediaItem) {
        return this.childSource.canUpdateMediaItem(mediaItem);
    }

    @Override
    public final void updateMediaItem(MediaEntry newMediaItem) {
        if (this.hasRealTimeline) {
            PlaceholderForwardingTimeline currentHolder = this.timelineHolder;
            PlaybackTimeline timeline = currentHolder.timeline;
            MediaItemOverrideTimeline overrideTimeline;
            // An existing override timeline is unwrapped first, so overrides never stack; uids
            // from the current holder are kept.
            if (timeline instanceof MediaItemOverrideTimeline) {
                overrideTimeline = new MediaItemOverrideTimeline(((MediaItemOverrideTimeline) timeline).timeline, newMediaItem);
            } else {
                overrideTimeline = new MediaItemOverrideTimeline(timeline, newMediaItem);
            }
            this.timelineHolder = new PlaceholderForwardingTimeline(overrideTimeline, currentHolder.windowUid, this.timelineHolder.periodUid);
        } else {
            this.timelineHolder = new PlaceholderForwardingTimeline(new PlaceholderEntryTimeline(newMediaItem), TimelineWindow.PLACEHOLDER_UID, PlaceholderForwardingTimeline.PLACEHOLDER);
        }
        this.childSource.updateMediaItem(newMediaItem);
    }

    @Override
    public final void releasePeriod(PlaybackPeriod mediaPeriod) {
        PendingPeriod pendingPeriod = (PendingPeriod) mediaPeriod;
        // The child's period is released only if one was created, and the pending reference is
        // cleared only for that same period.
        if (pendingPeriod.mediaPeriod != null) {
            PlaybackSource mediaSource = pendingPeriod.mediaSource;
            mediaSource.getClass();
            mediaSource.releasePeriod(pendingPeriod.mediaPeriod);
        }
        if (mediaPeriod == this.pendingPeriod) {
            this.pendingPeriod = null;
        }
    }

    @Override
    public final void releaseSourceInternal() {
        // Resets the applied and scheduled flags, so the next preparation repeats the
        // first-timeline handling; hasRealTimeline and timelineHolder are kept.
        this.timelineApplied = false;
        this.prepareScheduled = false;
        super.releaseSourceInternal();
    }
}
