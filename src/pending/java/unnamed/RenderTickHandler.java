/*
 * Drives per-frame rendering of a VideoRenderer from a frame clock. The constructor creates a
 * Handler for this callback and registers it with the clock. Clock messages reach handleMessage,
 * which rebuilds a 64-bit frame time and calls renderFrame. renderFrame then processes the frame,
 * reports size and first-frame events, and stores any error on the renderer.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.Surface;

public final class RenderTickHandler implements Handler.Callback {
    public final Handler handler;
    public final VideoRenderer player;

    public RenderTickHandler(VideoRenderer videoRenderer, FrameClock frameClock) {
        this.player = videoRenderer;
        Handler handlerCreateHandler = PlayerUtil.createHandler(this);
        this.handler = handlerCreateHandler;
        frameClock.register(this, handlerCreateHandler);
    }

    public final void renderFrame(long j) {
        final VideoRenderer videoRenderer = this.player;
        VideoEventDispatcher eventDispatcher = videoRenderer.eventDispatcher;
        // A stale handler, left after the renderer switched to another one, or a renderer without
        // a decoder, ignores the tick.
        if (this != videoRenderer.activeTickHandler || videoRenderer.decoder == null) {
            return;
        }
        // Long.MAX_VALUE is treated as the end-of-stream marker, not as a frame time.
        if (j == Long.MAX_VALUE) {
            videoRenderer.endOfStream = true;
            return;
        }
        try {
            videoRenderer.processFrame(j);
            final VideoDimensions videoSize = videoRenderer.pendingVideoSize;
            // Size is reported only when it is known and differs from the last one reported, so a
            // run of same-sized frames sends one event.
            if (!videoSize.equals(VideoDimensions.UNKNOWN) && !videoSize.equals(videoRenderer.lastVideoSize)) {
                videoRenderer.lastVideoSize = videoSize;
                eventDispatcher.dispatchVideoSize(videoSize);
            }
            videoRenderer.decoderCounters.renderedOutputBuffers++;
            RenderStateTracker videoSize2 = videoRenderer.playbackState;
            int i = videoSize2.state;
            videoSize2.state = 3;
            videoSize2.clock.getClass();
            videoSize2.lastUpdateUs = PlayerUtil.msToUs(SystemClock.elapsedRealtime());
            // Only a move into state 3 from another state posts the surface event, and only if an
            // output surface exists.
            boolean z = i != 3;
            if (z) {
                final Surface surface = videoRenderer.outputSurface;
                if (surface != null) {
                    Handler handler = (Handler) eventDispatcher.handler;
                    if (handler != null) {
                        final long jElapsedRealtime = SystemClock.elapsedRealtime();
                        handler.post(new SurfaceEventRunnable(eventDispatcher, surface, jElapsedRealtime));
                    }
                    videoRenderer.renderedFirstFrame = true;
                }
            }
            videoRenderer.notifyFrameRendered(j);
        } catch (FrameRenderException e) {
            // Render failures are kept on the renderer instead of propagating into the Handler.
            videoRenderer.playbackError = e;
        }
    }

    @Override 
    public final boolean handleMessage(Message message) {
        if (message.what != 0) {
            return false;
        }
        int i = message.arg1;
        int unsignedInt = message.arg2;
        int sdkInt = PlayerUtil.SDK_INT;
        // The frame time arrives split into two 32-bit halves.
        renderFrame((unsignedInt & 4294967295L) | ((i & 4294967295L) << 32));
        return true;
    }
}
