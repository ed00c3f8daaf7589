/*
 * Converts rollout assignments into z60 records with capped values and stores them in the log file
 * manager's list. When that list changes, it queues a ke9 task with a snapshot of the list on the
 * backend executor. The update and the snapshot both happen under a lock on logFileManager.D.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class CrashlyticsRolloutWriter {
    public final ll1 state;

    public CrashlyticsRolloutWriter(ll1 state) {
        this.state = state;
    }

    public final void a(a70 rolloutsState) {
        ll1 logFileManager = this.state;
        Iterable<vl8> assignments = rolloutsState.a;

        ArrayList arrayList = new ArrayList(CollectionUtil.g0(assignments, 10));
        for (vl8 assignment : assignments) {
            String rolloutId = ((y60) assignment).b;
            String parameterKey = ((y60) assignment).d;
            String parameterValue = ((y60) assignment).e;
            String variantId = ((y60) assignment).c;
            long templateVersion = ((y60) assignment).f;
            mu4 ignored = wl8.a;
            // Parameter values are capped at 256 characters.
            String substring = parameterValue.length() <= 256 ? parameterValue : parameterValue.substring(0, 256);
            arrayList.add(new z60(rolloutId, parameterKey, substring, variantId, templateVersion));
        }
        synchronized (logFileManager.D) {
            // The list is read back with a() and a task is queued only when b returns true. The
            // snapshot is taken inside the lock, so it matches the update just made.
            if (((uv4) logFileManager.D).b(arrayList)) {
                List list = ((uv4) logFileManager.D).a();
                b42 executor = ((b42) ((BackendDependencies) logFileManager.b).c);
                executor.a(new ke9(5, logFileManager, list));
            }
        }
        // Level 3 is Log.DEBUG, so the message appears only when debug logging is enabled for this
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Updated Crashlytics Rollout State", null);
        }
    }
}
