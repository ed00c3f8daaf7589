/*
 * Schedules position polls for a player by posting message code 3 on a handler. Each pollPosition
 * call computes the position relative to the current period, or uses the ad's own duration during
 * an ad. If playback has not reached the end, it schedules the next poll for the expected end.
 * Once playing at or past the end, it polls every intervalMs and dispatches an event when the same
 * period and ad have stayed at the end for at least that long. The tracking fields record which
 * period and ad that wait started for.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Objects;

public final class ProgressPoller {
    public final ProgressPollerDependencies dependencies;
    public final int intervalMs;
    public boolean positionTracking;
    public long lastUpdateTimeMs;
    public Object lastPeriodUid;
    public int lastAdGroupIndex;
    public int lastAdIndex;

    public ProgressPoller(ProgressPollerDependencies dependencies, int intervalMs) {
        this.dependencies = dependencies;
        this.intervalMs = intervalMs;
    }

    public final void pollPosition() {
        ProgressPollerDependencies deps = this.dependencies;
        TimelinePeriod period = (TimelinePeriod) deps.period;
        MessageHandler handler = (MessageHandler) deps.handler;
        Player player = (Player) deps.player;
        Timeline currentTimeline = player.getCurrentTimeline();
        Object periodUid;
        if (currentTimeline.isEmpty()) {
            periodUid = null;
        } else {
            periodUid = currentTimeline.getUidOfPeriod(player.getCurrentPeriodIndex());
        }
        int currentAdGroupIndex = player.getCurrentAdGroupIndex();
        int currentAdIndexInAdGroup = player.getCurrentAdIndexInAdGroup();
        long currentPosition = player.getCurrentPosition();
        long durationMs;
        // For content, the position is shifted by the period's offset in its window. For example,
        // a period starting at 10,000 ms with a player position of 12,500 ms gives 2,500 ms.
        if (periodUid != null && currentAdGroupIndex == -1) {
            currentTimeline.getPeriodByUid(periodUid, period);
            currentPosition -= Util.usToMs(period.positionInWindowUs);
            durationMs = Util.usToMs(period.durationUs);
        } else if (currentAdGroupIndex != -1) {
            durationMs = player.getDuration();
        } else {
            // This value marks the duration as unknown, which turns off both scheduling branches
            // below.
            durationMs = -9223372036854775807L;
        }
        boolean playing = player.isPlaying();
        if (playing && durationMs != -9223372036854775807L && currentPosition >= durationMs) {
            ((PositionListener) deps.listener).getClass();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            boolean tracking = this.positionTracking;
            int intervalMs = this.intervalMs;
            // The same period, ad group and ad as last recorded means this is a repeat poll of an
            // end that is already being tracked.
            if (tracking && Objects.equals(periodUid, this.lastPeriodUid) && currentAdGroupIndex == this.lastAdGroupIndex && currentAdIndexInAdGroup == this.lastAdIndex) {
                // The event fires only after intervalMs of elapsed realtime. For example, with an
                // interval of 500 ms and tracking started at 1,000, a poll at 1,400 does nothing
                // and a poll at 1,600 dispatches.
                if (elapsedRealtime - this.lastUpdateTimeMs >= intervalMs) {
                    EventDispatcher dispatcher = (EventDispatcher) deps.eventDispatcher;
                    PollRequest request = new PollRequest(3, intervalMs);
                    dispatcher.listeners.sendEvent(new ListenerEvent(2, request, 1003));
                }
                return;
            }
            // This is the first time at the end for this period or ad, so it is recorded and
            // polled again after intervalMs.
            this.positionTracking = true;
            this.lastUpdateTimeMs = elapsedRealtime;
            this.lastPeriodUid = periodUid;
            this.lastAdGroupIndex = currentAdGroupIndex;
            this.lastAdIndex = currentAdIndexInAdGroup;
            handler.cancelPoll(3);
            handler.handler.sendEmptyMessageDelayed(3, intervalMs);
            return;
        }
        handler.cancelPoll(3);
        if (playing && durationMs != -9223372036854775807L) {
            // The delay is the remaining media time divided by playback speed, rounded up. For
            // example, 1,001 ms left at speed 2.0 gives a delay of 501 ms.
            int i = (int) Math.ceil((durationMs - currentPosition) / player.getPlaybackParameters().speed);
            handler.handler.sendEmptyMessageDelayed(3, i);
        }
        // Leaving the end branch resets tracking, so the next end reached starts a fresh interval.
        this.positionTracking = false;
    }
}
