/*
 * Holds one long per player timing, read from PlayerTimings, PlayerDelays and LiveTimings, and
 * builds a LoadControlConfig and a TrackSelectorConfig from them when an instance is created. Many
 * fields copy an earlier field rather than a constant of their own, and these chains decide what
 * the two configs receive. Initializers run in written order, and a field can only copy one
 * declared above it.
 */
package unnamed;

public final class PlayerConfig {
    public final long initialBufferUs = PlayerTimings.INITIAL_BUFFER;
    public final long minBufferUs = PlayerTimings.MIN_BUFFER;
    public final long maxBufferUs = PlayerTimings.MAX_BUFFER;
    public final long bufferForPlaybackUs = PlayerTimings.BUFFER_FOR_PLAYBACK;
    public final long bufferForRebufferUs = PlayerTimings.BUFFER_FOR_REBUFFER;
    public final long targetBufferUs = PlayerTimings.TARGET_BUFFER;
    public final long backBufferUs = PlayerTimings.BACK_BUFFER;

    /**
     * Starts a chain: loadTimeoutUs, retryDelayUs, queueLimitUs, rendererTimeoutUs and
     * clockTimeoutUs all end up equal to backBufferUs. Changing backBufferUs therefore changes
     * every argument passed as clockTimeoutUs.
     */
    public final long loadTimeoutUs = backBufferUs;
    public final long retryDelayUs = loadTimeoutUs;
    /**
     * Copies minBufferUs, so it equals MIN_BUFFER rather than having a separate constant.
     */
    public final long startPositionUs = minBufferUs;
    public final long seekBackUs = PlayerTimings.SEEK_BACK;
    public final long seekForwardUs = PlayerTimings.SEEK_FORWARD;

    public final long prepareTimeoutUs = PlayerTimings.PREPARE_TIMEOUT;
    public final long stallThresholdUs = PlayerTimings.STALL_THRESHOLD;
    public final long idleTimeoutUs = PlayerDelays.IDLE_TIMEOUT;
    public final long releaseTimeoutUs = PlayerTimings.RELEASE_TIMEOUT;
    public final long heartbeatUs = targetBufferUs;

    public final long surfaceDelayUs = PlayerTimings.SURFACE_DELAY;
    public final long tunnelDelayUs = PlayerTimings.TUNNEL_DELAY;
    public final long sampleDelayUs = PlayerTimings.SAMPLE_DELAY;
    public final long audioDelayUs = PlayerTimings.AUDIO_DELAY;
    public final long videoDelayUs = PlayerTimings.VIDEO_DELAY;
    /**
     * drainTimeoutUs, flushTimeoutUs, ambientBufferUs and coldBufferUs copy maxBufferUs,
     * bufferForRebufferUs, stallThresholdUs and bufferForPlaybackUs. The configs below read these
     * copies, so a change belongs on the source field.
     */
    public final long drainTimeoutUs = maxBufferUs;
    public final long flushTimeoutUs = bufferForRebufferUs;
    public final long queueLimitUs = retryDelayUs;
    public final long queueWindowUs = PlayerTimings.QUEUE_WINDOW;
    public final long ambientBufferUs = stallThresholdUs;
    public final long hotBufferUs = PlayerTimings.HOT_BUFFER;
    public final long coldBufferUs = bufferForPlaybackUs;
    public final long reuseWindowUs = PlayerTimings.REUSE_WINDOW;
    public final long reuseLimitUs = PlayerTimings.REUSE_LIMIT;

    public final long switchDelayUs = PlayerDelays.SWITCH_DELAY;
    public final long abortDelayUs = PlayerDelays.ABORT_DELAY;
    public final long pauseDelayUs = PlayerDelays.PAUSE_DELAY;
    /**
     * Copies releaseTimeoutUs instead of reading PlayerDelays like the fields around it.
     */
    public final long resumeDelayUs = releaseTimeoutUs;
    public final long seekDelayUs = PlayerDelays.SEEK_DELAY;
    public final long stopDelayUs = PlayerDelays.STOP_DELAY;
    public final long restartDelayUs = PlayerDelays.RESTART_DELAY;
    public final long retryLimitUs = PlayerDelays.RETRY_LIMIT;
    public final long errorWindowUs = PlayerDelays.ERROR_WINDOW;

    public final long decoderTimeoutUs = PlayerTimings.DECODER_TIMEOUT;
    public final long rendererTimeoutUs = queueLimitUs;
    public final long clockTimeoutUs = rendererTimeoutUs;
    public final long fallbackDelayUs = PlayerDelays.FALLBACK_DELAY;
    public final long syncLimitUs = PlayerDelays.SYNC_LIMIT;

    /**
     * Takes thirteen positional arguments: clockTimeoutUs fills three slots, ambientBufferUs three
     * more, and the last is true. It reads the fields above it while the instance is being
     * initialized, so it must stay below all of them.
     */
    public final LoadControlConfig loadControl = new LoadControlConfig(
            initialBufferUs,
            startPositionUs,
            drainTimeoutUs,
            resumeDelayUs,
            queueWindowUs,
            clockTimeoutUs,
            surfaceDelayUs,
            clockTimeoutUs,
            ambientBufferUs,
            ambientBufferUs,
            ambientBufferUs,
            clockTimeoutUs,
            true);

    public final long liveOffsetUs = LiveTimings.LIVE_OFFSET;
    public final long liveMinOffsetUs = LiveTimings.LIVE_MIN_OFFSET;
    public final long liveMaxOffsetUs = LiveTimings.LIVE_MAX_OFFSET;
    public final long liveTargetUs = LiveTimings.LIVE_TARGET;
    public final long liveSpeedUs = LiveTimings.LIVE_SPEED;

    public final long liveCatchUpUs = LiveTimings.LIVE_CATCH_UP;
    public final long liveFallbackUs = LiveTimings.LIVE_FALLBACK;
    public final long liveRecoverUs = LiveTimings.LIVE_RECOVER;
    /**
     * liveHoldUs and liveWindowUs copy liveFallbackUs and liveCatchUpUs.
     */
    public final long liveHoldUs = liveFallbackUs;
    public final long liveWindowUs = liveCatchUpUs;
    public final long trickPlayUs = LiveTimings.TRICK_PLAY;
    public final long trickSkipUs = LiveTimings.TRICK_SKIP;
    public final long trickRateUs = LiveTimings.TRICK_RATE;
    public final long trickLimitUs = LiveTimings.TRICK_LIMIT;
    public final long previewUs = LiveTimings.PREVIEW;
    public final long thumbnailUs = LiveTimings.THUMBNAIL;
    public final long chapterUs = LiveTimings.CHAPTER;

    /**
     * Takes 37 positional arguments, and clockTimeoutUs fills twelve of them.
     * PlayerTimings.EXTRA_LIMIT is read directly rather than through a field. One slot gets
     * surfaceDelayUs passed through ColorStop.withAlpha with 0.2f, and the last two are literal
     * ints.
     */
    public final TrackSelectorConfig trackSelector = TrackSelectors.create(
            initialBufferUs,
            clockTimeoutUs,
            startPositionUs,
            clockTimeoutUs,
            reuseLimitUs,
            startPositionUs,
            clockTimeoutUs,
            startPositionUs,
            clockTimeoutUs,
            drainTimeoutUs,
            coldBufferUs,
            PlayerTimings.EXTRA_LIMIT,
            coldBufferUs,
            clockTimeoutUs,
            coldBufferUs,
            clockTimeoutUs,
            coldBufferUs,
            queueWindowUs,
            coldBufferUs,
            hotBufferUs,
            clockTimeoutUs,
            surfaceDelayUs,
            clockTimeoutUs,
            ColorStop.withAlpha(0.2f, surfaceDelayUs),
            surfaceDelayUs,
            flushTimeoutUs,
            ambientBufferUs,
            prepareTimeoutUs,
            clockTimeoutUs,
            clockTimeoutUs,
            queueWindowUs,
            heartbeatUs,
            clockTimeoutUs,
            clockTimeoutUs,
            sampleDelayUs,
            524288,
            65520
    );
}
