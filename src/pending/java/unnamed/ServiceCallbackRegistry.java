/*
 * Holds two untyped references whose meaning depends on the constructor. a() treats them as a c4b
 * handler and a Bundle and sends one parcel through the remote proxy. dispatch() treats them as
 * two TreeMaps of integer-keyed handlers, runs every handler with the same tracker and argument,
 * and may restore a snapshot of context.c after each first-map handler.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeMap;

public final class ServiceCallbackRegistry implements wrb {
    public final Object primaryHandlers;
    public final Object secondaryHandlers;

    @Override
    public void a(yn4 remote, ur9 cb) throws RemoteException {
        // The parcel holds the interface token, then 1 as the presence flag for the Bundle, then
        // the Bundle, then the binder that wraps the callback, and it is passed to wn4.a with 1.
        orb helper = new orb((c4b) this.primaryHandlers, cb, 2);
        Bundle options = (Bundle) this.secondaryHandlers;
        wn4 interactor = (wn4) remote;
        Parcel send = Parcel.obtain();
        send.writeInterfaceToken("com.google.android.engage.protocol.IAppEngageService");
        int ignored = c8b.a;
        send.writeInt(1);
        options.writeToParcel(send, 0);
        send.writeStrongBinder(helper);
        interactor.a(send, 1);
    }

    public void dispatch(qn7 tracker, jz7 context) {
        // One mkb is built and passed, as a single-element list, to every handler in both maps.
        mkb t = new mkb(context);
        TreeMap map1 = (TreeMap) primaryHandlers;
        Set k2 = map1.keySet();
        Iterator it = k2.iterator();
        // TreeMap iterates keys in ascending order, so first-map handlers run from the lowest key
        // up.
        while (it.hasNext()) {
            Object next = it.next();
            // The snapshot is taken before each handler, so a rollback undoes only that handler's
            // changes to context.c.
            e4b clone = ((e4b) context.c).clone();
            t5b m0 = ((o5b) map1.get((Integer) next)).a(tracker, Collections.singletonList(t));
            int vr;
            if (m0 instanceof c5b) {
                vr = m76.M(((c5b) m0).a);
            } else {
                vr = -1;
            }
            // roll back to the snapshot when the handler returns code 2 or no code
            if (((vr == 2) || (vr == -1))) {
                context.c = clone;
            }
        }
        Object secondMap = secondaryHandlers;
        TreeMap map2 = (TreeMap) secondMap;
        Set k4 = map2.keySet();
        Iterator it2 = k4.iterator();
        // Second-map handlers run after all first-map ones; their results pass through M and are
        // discarded, with no rollback.
        while (it2.hasNext()) {
            Integer valid = (Integer) it2.next();
            t5b m02 = ((o5b) map2.get(valid)).a(tracker, Collections.singletonList(t));
            if (m02 instanceof c5b) {
                m76.M(((c5b) m02).a);
            }
        }
    }

    public ServiceCallbackRegistry() {
        this.primaryHandlers = new TreeMap();
        this.secondaryHandlers = new TreeMap();
    }

    public ServiceCallbackRegistry(Object primaryHandlers, Object secondaryHandlers) {
        this.primaryHandlers = primaryHandlers;
        this.secondaryHandlers = secondaryHandlers;
    }

    /**
     * The values are stored in the reverse of parameter order: the service goes into
     * secondaryHandlers and the dab into primaryHandlers.
     */
    public ServiceCallbackRegistry(AppMeasurementDynamiteService painterSize, dab insetsController) {
        this.secondaryHandlers = painterSize;
        this.primaryHandlers = insetsController;
    }
}
