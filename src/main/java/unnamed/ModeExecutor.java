/*
 * Four shared instances use modes 0, 1, 2 and 4, which land in the same inline branch as any
 * unlisted mode. Each of them therefore runs the task before execute returns.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * {@link Executor} that runs tasks on the calling thread, or on a new thread in mode 3.
 */
public final class ModeExecutor implements Executor {

    public static final ModeExecutor runInlineExecutor = new ModeExecutor(0);
    public static final ModeExecutor runImmediateExecutor = new ModeExecutor(1);
    public static final ModeExecutor runSyncExecutor = new ModeExecutor(2);
    public static final ModeExecutor runUnconfinedExecutor = new ModeExecutor(4);


    public final int mode;


    public ModeExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(final Runnable task) {
        switch (mode) {
            case 0:
            case 1:
            case 2:
            case 4:
                task.run();
                break;
            // Starts a new, unpooled thread for each task and returns without waiting, so
            // completion is not tied to the caller.
            case 3:
                new Thread(task).start();
                break;
            default:
                task.run();
                break;
        }
    }

}
