/*
 * One SurfaceTexture frame listener serving three receivers chosen by kind. Kind 0 forwards the
 * frame to a BrightcoveVideoView, kind 1 to a RenderThread, and any other value sets the a flag of
 * an nq8 to true.
 */
package unnamed;

import android.graphics.SurfaceTexture;

import com.brightcove.player.video360.RenderThread;
import com.brightcove.player.view.BrightcoveVideoView;

public final class FrameAvailableDispatcher implements SurfaceTexture.OnFrameAvailableListener {

    public final int kind;
    public final Object target;

    /**
     * The target must be of the type its kind expects, or onFrameAvailable throws
     * ClassCastException on the first frame.
     */
    public FrameAvailableDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                BrightcoveVideoView.r((BrightcoveVideoView) obj, surfaceTexture);
                return;
            case 1:
                RenderThread.a((RenderThread) obj, surfaceTexture);
                return;
            default:
                ((nq8) obj).a.set(true);
                return;
        }
    }
}
