/*
 * Client-side binder proxy for the IBundleReceiver interface: onBundleReceived writes the
 * interface token and the bundle into a parcel and sends it as transaction code 1 through the base
 * class.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class BundleReceiverProxy extends BinderProxyBase implements BundleReceiverInterface {
    public BundleReceiverProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IBundleReceiver", 3);
    }

    @Override
    public final void onBundleReceived(Bundle bundle) {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        ParcelHelper.writeBundle(obtainAndWriteInterfaceToken, bundle);
        transact(obtainAndWriteInterfaceToken, 1);
    }
}
