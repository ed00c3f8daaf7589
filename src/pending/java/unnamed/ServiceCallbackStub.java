/*
 * Binder end of ICallback: transaction 1 carries an int result code and an optional Bundle, which
 * are handed to the BinderResultReceiver.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ServiceCallbackStub extends Binder implements ICallback {
    public static final int TRANSACTION_NONE = 0;
    
    public final BinderResultReceiver callback;

    public ServiceCallbackStub(BinderResultReceiver callback) {
        super();
        this.callback = callback;
        // attachInterface lets queryLocalInterface return this object to callers in the same
        // process.
        this.attachInterface(this, DESCRIPTOR);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String descriptor = ICallback.DESCRIPTOR;
        // Codes 1 through 0xFFFFFF are the user transaction range; for these, enforceInterface
        // checks that the caller wrote the same descriptor first.
        if (code >= 1 && code <= 0xFFFFFF) {
            data.enforceInterface(descriptor);
        }
        
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(descriptor);
            return true;
        }
        
        // Transaction 1 delivers a result code and an optional bundle
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        
        int resultCode = data.readInt();
        // A nonzero int flag precedes the Bundle and 0 means null, so the sender must write the
        // code, then the flag, then the bundle.
        Bundle resultData = (data.readInt() != 0) ? 
                Bundle.CREATOR.createFromParcel(data) : null;
        onNotify(resultCode, resultData);
        return true;
    }

    @Override
    public void onNotify(int resultCode, Bundle resultData) {
        callback.onReceiveResult(resultCode, resultData);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
