/*
 * SurfaceHolder wrapper around an existing Surface whose size is set by hand rather than by
 * layout. It holds at most one callback and reports the size through getSurfaceFrame. It notifies
 * the callback only when setFixedSize is called, always reports that it is not creating, and
 * rejects canvas locking, so any drawing must go through the Surface itself.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;

public final class FixedSurfaceHolder implements SurfaceHolder {
    /**
     * All zero until a size is given, either by the three-argument constructor or by setFixedSize.
     * getSurfaceFrame returns this same Rect.
     */
    public final Rect surfaceFrame;
    public SurfaceHolder.Callback callback;
    public final Surface surface;

    public FixedSurfaceHolder(Surface surface, int width, int height) {
        this(surface);
        surfaceFrame.set(0, 0, width, height);
    }

    public FixedSurfaceHolder(Surface surface) {
        this.surfaceFrame = new Rect();
        this.surface = surface;
    }

    @Override
    public void addCallback(Callback sh) {
        // Replaces any earlier callback, since only one is held at a time.
        this.callback = sh;
    }

    @Override
    public Surface getSurface() {
        return surface;
    }

    @Override
    public Rect getSurfaceFrame() {
        return surfaceFrame;
    }

    @Override
    public boolean isCreating() {
        return false;
    }

    @Override
    public Canvas lockCanvas() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Canvas lockCanvas(Rect rect) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void removeCallback(Callback sh) {
        // Clears the callback only when the same one is passed, so removing a stale callback
        // leaves the current one in place.
        if (this.callback == sh) {
            this.callback = null;
        }
    }

    @Override
    public void setFixedSize(int width, int height) {
        surfaceFrame.set(0, 0, width, height);
        Callback callback = this.callback;
        if (callback != null) {
            callback.surfaceChanged(this, 1, width, height);
        }
    }

    @Override
    public void setFormat(int format) {
        // Nop.
    }

    @Override
    public void setKeepScreenOn(boolean screenOn) {
        // Nop.
    }

    @Override
    public void setSizeFromLayout() {
        // Nop.
    }

    @Override
    public void setType(int type) {
        // Nop.
    }

    @Override
    public void unlockCanvasAndPost(Canvas canvas) {
        // Nop.
    }
}
