/*
 * Action that sets an animator's frame range once the drawable has a source.
 */
package unnamed;

public final class DeferredProgressUpdate implements Action {
    public final AnimatedDrawable drawable;
    public final int startFrame;
    public final int endFrame;

    public DeferredProgressUpdate(AnimatedDrawable drawable, int startFrame, int endFrame) {
        super();
        this.drawable = drawable;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    @Override
    public final void run() {
        AnimatedDrawable drawable = this.drawable;
        // Without a source yet, the update is queued and retried later.
        if(drawable.source == null) {
            drawable.pendingTasks.add(new DeferredProgressUpdate(drawable, this.startFrame, this.endFrame));
            return;
        }

        // Adding 0.99 keeps the whole end frame in range, so frames 10 to 20 become the range 10
        // to 20.99.
        drawable.animator.setFrameRange(this.startFrame, this.endFrame + 0.99F);
    }
}
