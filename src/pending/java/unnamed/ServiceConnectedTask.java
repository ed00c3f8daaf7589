/*
 * Runs when the engage service binds. It turns the binder into a service interface, stores it on
 * the holder's ServiceClient and links a death recipient. It then clears the binding flag and runs
 * the tasks queued during binding.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

public final class ServiceConnectedTask extends ServiceTask {
    public final IBinder binder;
    public final EngageServiceConnection holder;

    public ServiceConnectedTask(EngageServiceConnection connection, IBinder iBinder) {
        super();
        this.binder = iBinder;
        this.holder = connection;
    }

    @Override
    public final void execute() {
        AppEngageService service;
        int version = AppEngageServiceStub.version;
        IBinder iBinder = this.binder;
        // A null binder leaves the client with a null service.
        if (iBinder == null) {
            service = null;
        } else {
            // A same-process binder yields its local implementation; otherwise calls go through a
            // proxy.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.engage.protocol.IAppEngageService");
            if (queryLocalInterface instanceof AppEngageService) {
                service = (AppEngageService) queryLocalInterface;
            } else {
                service = new AppEngageServiceProxy(iBinder);
            }
        }
        // holder.client must be a ServiceClient.
        ServiceClient client = (ServiceClient) this.holder.client;
        client.service = service;
        ArrayList<Runnable> pendingTasks = client.pendingTasks;
        EngageLogger logger = client.logger;
        logger.debug("linkToDeath");
        try {
            ((AppEngageServiceProxy) client.service).remote.linkToDeath(client.deathRecipient, 0);
        } catch (RemoteException e) {
            logger.error(e, "linkToDeath failed");
        }
        // The flag is cleared before the queued tasks run.
        client.bindingInProgress = false;
        // Run the tasks queued while the service was connecting.
        for (Runnable runnable : pendingTasks) {
            runnable.run();
        }
        // The queue is emptied only after every task has run, so each queued task runs once here.
        pendingTasks.clear();
    }
}
