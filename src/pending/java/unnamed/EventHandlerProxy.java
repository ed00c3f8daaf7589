/*
 * Client-side binder proxy for a remote event handler. getVersion makes a two-way call with code 2
 * and reads an int from the reply. dispatch marshals its arguments and sends them as a one-way
 * call with code 1, so it does not wait for a reply.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class EventHandlerProxy extends BinderProxyBase implements EventHandlerInterface {
    public EventHandlerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy", 3);
    }

    @Override
    public final int getVersion() {
        Parcel parcel = transact(obtainParcel(), 2);
        int result = parcel.readInt();
        // The reply parcel is recycled only after the int has been read from it.
        parcel.recycle();
        return result;
    }

    @Override
    public final void dispatch(long timestamp, Bundle bundle, String origin, String name) {
        Parcel parcel = obtainParcel();
        // The write order is origin, name, bundle, then timestamp, which differs from the
        // parameter order; the receiving side reads the fields back in this order.
        parcel.writeString(origin);
        parcel.writeString(name);
        BundleParcelUtil.write(parcel, bundle);
        parcel.writeLong(timestamp);
        transactOneway(parcel, 1);
    }
}
