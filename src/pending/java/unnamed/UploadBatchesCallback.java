/*
 * Binder callback registered under an upload-batches interface name; it runs the stored dnb when
 * transaction code 2 arrives.
 */
package unnamed;

import android.os.Parcel;

public final class UploadBatchesCallback extends f7b implements n9b {
    public final dnb callback;

    public UploadBatchesCallback(mab owner, dnb callback) {
        super("com.google.android.gms.measurement.api.internal.IDynamiteUploadBatchesCallback");
        this.callback = callback;
    }

    @Override
    public final boolean a(int code, Parcel data, Parcel reply) {
        // Any other code returns false without running the callback. Code 2 reads nothing from
        // data and returns true.
        if (code != 2) {
            return false;
        }
        d();
        return true;
    }

    @Override
    public final void d() {
        this.callback.run();
    }
}
