/*
 * Binder that exposes the BoundService it was created with to clients.
 */
package unnamed;

import android.os.Binder;

public final class ServiceBinder extends Binder {
    public final BoundService service;

    public ServiceBinder(BoundService service) {
        super();
        this.service = service;
    }
}
