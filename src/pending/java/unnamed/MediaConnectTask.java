/*
 * Runnable that records a connecting client against its callback binder, in one of two service
 * states picked by kind: 0 for a BrowserService, any other value for a ServiceState. Each branch
 * drops any existing entry for the binder and takes at most one pending record with the same pid
 * out of the pending list. It then builds a fresh record, stores it under the binder and links it
 * for death notification. The two branches differ only in the holder, state and record types.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import java.util.Iterator;

public final class MediaConnectTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object callbacks;
    /**
     * pid, packageName and uid describe the connecting caller, and the pending-record lookup
     * matches on pid alone.
     */
    public final int pid;
    public final String packageName;
    public final int uid;

    public MediaConnectTask(Object owner, Object callbacks, int pid, String packageName, int uid, Bundle bundle, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.callbacks = callbacks;
        this.pid = pid;
        this.packageName = packageName;
        this.uid = uid;

    }

    // Registers the callbacks' binder, reusing a matching pending record, and watches for the binder's death.
    @Override
    public final void run() {
        // This stays null unless a pending record supplies the identity. If it is still null after
        // the loop, the task's own package, uid and pid are used.
        IBinder.DeathRecipient record = null;

        switch (this.kind) {
            case 0:
                MultiRoleDelegate callbackHolder = (MultiRoleDelegate) this.callbacks;
                IBinder binder = ((Messenger) callbackHolder.delegate).getBinder();
                BrowserService browserService = (BrowserService) ((ApiResponseMapper) this.owner).delegate;

                // Any earlier record for this binder is removed before the lookup, and the put
                // below adds the new one.
                browserService.connections.remove(binder);
                Iterator it = browserService.pendingRecords.iterator();

                while (it.hasNext()) {
                    ClientRecord clientRecord = (ClientRecord) it.next();
                    // Only the first pending record with the caller's pid is considered; later
                    // matches stay in the list.
                    if (clientRecord.pid != this.pid) {
                        continue;
                    }

                    // The pending record's package, uid and pid are copied only when the task's
                    // own identity is incomplete, for example an empty package name or uid 0. With
                    // a valid package and uid, the match is still removed, but the record is built
                    // from the task's values below.
                    if (TextUtils.isEmpty(this.packageName) || this.uid <= 0) {
                        record = new ClientRecord(browserService, clientRecord.packageName, clientRecord.uid, clientRecord.pid, callbackHolder);

                    }

                    // The matched pending record is removed whether or not its identity was used,
                    // and the loop stops.
                    it.remove();
                    break;

                }
                if (record == null) {
                    record = new ClientRecord(browserService, this.packageName, this.uid, this.pid, callbackHolder);

                }
                browserService.connections.put(binder, record);
                try {
                    // Flags are 0. If the binder has already died, linkToDeath throws
                    // RemoteException, which is only logged, so the record stays in the
                    // connections map.
                    binder.linkToDeath(record, 0);

                } catch (RemoteException e) {
                    CommonUtils2.logWarning("MBServiceCompat", "IBinder is already dead.");

                }

                break;
            default:
                MixedHolder holder = (MixedHolder) this.callbacks;
                IBinder binder2 = ((Messenger) holder.target).getBinder();
                ServiceState state = (ServiceState) ((ServiceContext) this.owner).state;

                state.connections.remove(binder2);
                Iterator it2 = state.pendingRecords.iterator();
                while (it2.hasNext()) {
                    MediaSessionRecord sessionRecord = (MediaSessionRecord) it2.next();
                    if (sessionRecord.pid != this.pid) {
                        continue;
                    }

                    // The same identity rule as in the first branch applies here, for media
                    // session records.
                    if (TextUtils.isEmpty(this.packageName) || this.uid <= 0) {
                        record = new MediaSessionRecord(state, sessionRecord.packageName, sessionRecord.uid, sessionRecord.pid, holder);

                    }
                    it2.remove();
                    break;

                }
                if (record == null) {
                    record = new MediaSessionRecord(state, this.packageName, this.uid, this.pid, holder);

                }
                state.connections.put(binder2, record);
                try {
                    // Here the failure is logged through Log.w rather than the helper used in the
                    // first branch.
                    binder2.linkToDeath(record, 0);

                } catch (RemoteException e) {
                    Log.w("MBServiceCompat", "IBinder is already dead.");

                }

                break;

        }

    }

}
