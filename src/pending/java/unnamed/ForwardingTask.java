/*
 * A service component whose worker-thread check goes to the host's scheduler, after checking that
 * the scheduler has been initialized.
 */
package unnamed;

public abstract class ForwardingTask extends ServiceComponent {

    @Override
    public final void verifyWorkerThread() {
        WorkerScheduler scheduler = ((ServiceHost) this.host).scheduler;
        ServiceHost.checkInitialized(scheduler);
        scheduler.verifyWorkerThread();
    }

    public ForwardingTask(ServiceHost host) {
        super(host);
    }
}
