/*
 * Listener event bound to one session state: dispatchEvents gives each listener the state's player
 * with the flags wrapped in PlayerEvents, and invoke sends the media metadata of whichever
 * snapshot the holder has at call time.
 */
package unnamed;

public final class MediaMetadataForwarder implements ListenerEvent, ListenerFlushEvent {
    public final MediaSessionState source;

    public MediaMetadataForwarder(MediaSessionState source) {
        this.source = source;
    }

    @Override
    public void dispatchEvents(Object listener, EventFlagSet flags) {
        ((PlayerListener) listener).onEvents(this.source.player, new PlayerEvents(flags));
    }

    @Override
    public void invoke(Object listener) {
        ((PlayerListener) listener).onMediaMetadataChanged(((PlayerSnapshot)this.source.snapshotHolder.current).mediaMetadata);
    }
}
