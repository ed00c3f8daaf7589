/*
 * Immutable media item that returns the media source, duration and metadata it was built with;
 * getMetadata hands out the MediaMetadata2 through its ByteStream return type.
 */
package unnamed;

public final class PlaybackStreamItem extends BaseMediaItem {

	public final MediaKind mediaSource;
	public final long durationUs;
	public final MediaMetadata2 metadata;

	public PlaybackStreamItem(MediaKind mediaSource, long duration, MediaMetadata2 metadata) {
		this.mediaSource = mediaSource;
		durationUs = duration;
		this.metadata = metadata;
	}

	@Override
	public final ByteStream getMetadata() {
		return metadata;
	}

	@Override
	public final long getDurationUs() {
		return durationUs;
	}

	@Override
	public final MediaKind getMediaSource() {
		return mediaSource;
	}
}
