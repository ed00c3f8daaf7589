/*
 * Carries an analytics event time, an event type and a flag, and replays them to a listener as the
 * matching boolean callback.
 */
package unnamed;

public final class PlayerEventDispatcher implements ListenerEvent {
    public final int eventType;
    public final AnalyticsEventTime source;
    public final boolean enabled;

    public PlayerEventDispatcher(AnalyticsEventTime source, int eventType, boolean enabled) {
        this.eventType = eventType;
        this.source = source;
        this.enabled = enabled;
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.eventType) {
            case 0 -> ((AnalyticsEventListener) listener).onIsPlayingChanged(this.source, this.enabled);
            case 1 -> ((AnalyticsEventListener) listener).onShuffleModeChanged(this.source, this.enabled);
            case 2 -> ((AnalyticsEventListener) listener).onSkipSilenceEnabledChanged(this.source, this.enabled);
            // Any type other than 0, 1 or 2 fires both onLoadingChanged and onIsLoadingChanged, in
            // that order, with the same flag.
            default -> {
                ((AnalyticsEventListener) listener).onLoadingChanged(this.source, this.enabled);
                ((AnalyticsEventListener) listener).onIsLoadingChanged(this.source, this.enabled);
            }
        }
    }
}
