/*
 * Parcelable result receiver that passes results across a binder: sending forwards a code and
 * bundle to the held callback, and parcelling writes that callback's binder, creating a stub
 * around this object on the first write.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public class BinderResultReceiver implements Parcelable {
    public static final Parcelable.Creator<BinderResultReceiver> CREATOR = new IndexedParcelableCreator(16);
    public ICallback receiver;

    public void onReceiveResult(int i, Bundle bundle) {
    }

    public final void sendResult(int i, Bundle bundle) {
        ICallback callback = this.receiver;
        // With no callback yet the result is dropped, and a RemoteException from the callback is
        // swallowed.
        if (callback != null) {
            try {
                callback.onNotify(i, bundle);
            } catch (RemoteException ignored) {
            }
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The lock stops two concurrent writes from each creating a stub.
        synchronized (this) {
            if (this.receiver == null) {
                this.receiver = new ServiceCallbackStub(this);
            }
            parcel.writeStrongBinder(this.receiver.asBinder());
        }
    }
}
