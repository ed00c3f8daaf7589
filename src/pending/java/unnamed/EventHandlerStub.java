/*
 * Binder-side stub that receives event calls over IPC and forwards them to an EventCallback.
 * onTransact decodes transaction code 1 into onEvent and answers code 2 with the delegate's
 * identity hash. Any other code is left unhandled by returning false.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

public final class EventHandlerStub extends BinderStub implements EventHandler {
    public final EventCallback delegate;

    public EventHandlerStub(EventCallback eventCallback) {
        super("com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
        this.delegate = eventCallback;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        if (i != 1) {
            if (i != 2) {
                return false;
            }
            // Code 2 replies with the same value identityHash gives, so both sides can match the
            // same delegate.
            int iIdentityHashCode = System.identityHashCode(this.delegate);
            parcel2.writeNoException();
            parcel2.writeInt(iIdentityHashCode);
            return true;
        }
        // The read order must match the sender's write order: two strings, an optional Bundle,
        // then a long, which onEvent receives as its first argument.
        String str = parcel.readString();
        String str2 = parcel.readString();
        Bundle bundle = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
        long j = parcel.readLong();
        ParcelHelper.ensureFullyRead(parcel);
        onEvent(j, bundle, str, str2);
        parcel2.writeNoException();
        return true;
    }

    @Override
    public final int identityHash() {
        return System.identityHashCode(this.delegate);
    }

    @Override
    public final void onEvent(long j, Bundle bundle, String str, String str2) {
        this.delegate.onEvent(j, bundle, str, str2);
    }
}
