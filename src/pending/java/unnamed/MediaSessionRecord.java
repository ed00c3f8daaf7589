/*
 * Keeps the state for one client of a media service: package name, pid and uid, a map of entries
 * and a holder. A null or empty package name makes construction fail. When the client's binder
 * dies, cleanup for this record is posted to the service's handler and not run inline.
 */
package unnamed;

import android.media.session.MediaSessionManager;
import android.os.IBinder;
import android.text.TextUtils;

import java.util.HashMap;

public final class MediaSessionRecord implements IBinder.DeathRecipient {

    public MultiPurposeHolder state;

    public final ServiceState service;

    public final HashMap entries;

    public final String packageName;

    public final int pid;

    public final int uid;

    public final MixedHolder holder;

    /**
     * The fields are assigned before the checks, but a failed check throws, so no record escapes.
     */
    public MediaSessionRecord(ServiceState serviceState, String str, int i, int i2, MixedHolder mixedHolder) {
        this.service = serviceState;
        this.entries = new HashMap();
        this.packageName = str;
        this.pid = i;
        this.uid = i2;
        if (str == null) {
            ErrorThrower.throwNullPointer("package shouldn't be null");
            throw null;
        }
        if (TextUtils.isEmpty(str)) {
            CoroutineErrors.throwIllegalArgument("packageName should be nonempty");
            throw null;
        }
        // Also validates the package, pid and uid through the platform type; the built object is
        // not kept.
        new MediaSessionManager.RemoteUserInfo(str, i, i2);
        this.holder = mixedHolder;
    }

    @Override // android.os.IBinder.DeathRecipient
    public final void binderDied() {
        // Binder deaths are reported on a binder thread, so the work moves onto the service
        // handler's thread.
        this.service.handler.post(new ScrollRunnable(18, this));
    }
}
