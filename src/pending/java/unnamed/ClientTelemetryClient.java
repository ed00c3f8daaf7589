/*
 * Describes one binder service to the base class ac4. m gives the interface descriptor and n the
 * start action. b turns a raw binder into an interface object. h builds the extra request bundle
 * from the options passed to the constructor. The remaining overrides return fixed values.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class ClientTelemetryClient extends ac4 {
    public final bs9 options;

    public ClientTelemetryClient(Context context, Looper looper, ks settings, bs9 options, t2b connectionCallbacks, t2b connectionFailedListener) {
        super(context, looper, 270, settings, connectionCallbacks, connectionFailedListener);
        this.options = options;
    }

    @Override
    public final IInterface b(IBinder binder) {
        // A null binder gives a null interface. Otherwise a same-process local interface is reused
        // if it is already a j3b; any other result leads to a new j3b that wraps the binder with
        // the same descriptor.
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        return localInterface instanceof j3b ? (j3b) localInterface : new j3b(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 0);
    }

    @Override
    public final kc3[] f() {
        return lg.v;
    }

    @Override
    public final Bundle h() {
        bs9 telemetryOptions = this.options;
        // getClass() is called only for its effect: a null options field fails here with
        // NullPointerException.
        telemetryOptions.getClass();
        Bundle bundle = new Bundle();
        String api = telemetryOptions.a;
        // The bundle holds "api" only when the options set one, so a null api gives an empty
        // bundle.
        if (api != null) {
            bundle.putString("api", api);
        }
        return bundle;
    }

    @Override
    public final int i() {
        return 203400000;
    }

    @Override
    public final String m() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String n() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean o() {
        return true;
    }
}
