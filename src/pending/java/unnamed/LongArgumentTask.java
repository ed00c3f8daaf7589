/*
 * Runs one action on a stored target with a stored long, chosen by kind. Kind 0 sends an analytics
 * event carrying the value at the current event time. Any other kind hands the target and value to
 * ExoMediaPlayback.l.
 */
package unnamed;

import com.brightcove.player.playback.ExoMediaPlayback;

public final class LongArgumentTask implements Runnable
{
    public final Object target;
    public final long value;
    public final int kind;
    
    public LongArgumentTask(final Object target, final long value, final int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }
    
    @Override
    public final void run() {
        final int kind = this.kind;
        final long value = this.value;
        final Object target = this.target;
        switch (kind) {
            case 0: {
                // For kind 0 the target must be a CallbackRegistry whose listener is an
                // AudioListenerBridge; any other target fails the casts.
                final AudioListenerBridge bridge = (AudioListenerBridge)((CallbackRegistry)target).listener;
                final int sdkLevel = DeviceInfo.sdkLevel;
                final AnalyticsDispatcher analytics = bridge.owner.analytics;
                // The event time is read once and used both as the event's time and inside the
                // event lambda.
                final EventTimeInfo eventTime = analytics.currentEventTime();
                analytics.sendEvent(eventTime, 1010, new EventLambda(eventTime, value, 3));
                return;
            }
            default: {
                // For other kinds the target must be an ExoMediaPlayback.
                ExoMediaPlayback.l((ExoMediaPlayback)target, value);
                return;
            }
        }
    }
}
