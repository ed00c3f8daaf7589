/*
 * Runs each command in one of five ways, chosen by kind: kind 0 submits it to a SerialRunner,
 * kinds 1 to 3 pass it with the target's handler to xia.U, and any other kind posts it as a
 * Choreographer frame callback.
 */
package unnamed;

import android.view.Choreographer;

import java.util.concurrent.Executor;

public final class DispatchExecutor implements Executor {
    public final int kind;
    public final Object target;

    /**
     * kind must match the runtime type of obj, or execute fails with a ClassCastException at the
     * cast.
     */
    public DispatchExecutor(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void execute(Runnable command) {
        switch (this.kind) {
            case 0:
                ((SerialRunner) this.target).submit(command);
                return;
            case 1:
                ResourceLoader this$0 = (ResourceLoader) this.target;
                xia.U(this$0.handler, command);
                return;
            case 2:
                PlaybackHost this$02 = (PlaybackHost) this.target;
                xia.U(this$02.handler, command);
                return;
            case 3:
                xia.U(((PlayerSession) this.target).handler, command);
                return;
            default:
                ((Choreographer) this.target).postFrameCallback(new FrameCallbackAdapter(1, command));
                return;
        }
    }
}
