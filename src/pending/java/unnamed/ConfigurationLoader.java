/*
 * One class that fills several callback roles, each reading the single target field as a different
 * type. As a loader it turns a content provider query into a string map. As a result handler it
 * answers ProxyBillingActivityV2, as a task hook it counts down a CountDownLatch, and as a decoder
 * it runs a ProtoAdapter over a body. Each method casts target without checking, so only the
 * method matching the stored object can be called.
 */
package unnamed;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.util.Log;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.tasks.Task;
import com.squareup.wire.ProtoAdapter;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

public final class ConfigurationLoader
        implements ay1, a9, h77 {

    // Holds a different kind of object for each role this class plays.
    public final Object target;

    /**
     * Only a weak reference to the ViewportState is kept.
     */
    public ConfigurationLoader(ViewportState target) {
        this.target = new WeakReference(target);
    }

    /**
     * Reads key/value rows from the provider into a map. It falls back to an empty map when the
     * client cannot be acquired, the cursor is null or empty, the read stops early, or the query
     * throws RemoteException.
     */
    public Object loadInBackground() {
        Map map;
        wib request = (wib) this.target;
        ContentResolver contentResolver = request.a;
        Uri uri = request.b;
        // With an unstable client, a dying provider process surfaces as a failed call instead of
        // taking this process down.
        ContentProviderClient contentProviderClient = contentResolver.acquireUnstableContentProviderClient(uri);
        if (contentProviderClient == null) {
            Log.w("ConfigurationContentLdr", "Unable to acquire ContentProviderClient, using default values");
            return Collections.EMPTY_MAP;
        }
        try {
            // Column 0 of each row is read as the key and column 1 as the value.
            Cursor cursor = contentProviderClient.query(uri, wib.j, null, null, null);

            try {
                if (cursor == null) {
                    Log.w("ConfigurationContentLdr", "ContentProvider query returned null cursor, using default values");
                    return Collections.EMPTY_MAP;
                } else {
                    int size = cursor.getCount();
                    if (size == 0) {
                        map = Collections.EMPTY_MAP;
                    } else {
                        // Above 256 rows, a HashMap with the row count as capacity and load factor
                        // 1.0 holds every row without resizing. Smaller results use uw sized to
                        // the count.
                        if (size > 256) {
                            map = new HashMap(size, 1.0f);
                        } else {
                            map = new uw(size);
                        }
                        // When keys repeat, the later row's value replaces the earlier one.
                        while (cursor.moveToNext()) {
                            map.put(cursor.getString(0), cursor.getString(1));
                        }
                        // moveToNext returns false both at the end and when the read breaks off.
                        // Only isAfterLast tells a complete read apart, so a partial map is thrown
                        // away in favour of defaults.
                        if (cursor.isAfterLast()) {
                            return map;
                        }
                        Log.w("ConfigurationContentLdr", "Cursor read incomplete (ContentProvider dead?), using default values");
                    }
                    Map EMPTY_MAP = Collections.EMPTY_MAP;
                    return EMPTY_MAP;
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } catch (RemoteException remoteException) {
            Log.w("ConfigurationContentLdr", "ContentProvider query failed, using default values", remoteException);
            Map EMPTY_MAP2 = Collections.EMPTY_MAP;
            return EMPTY_MAP2;
        } finally {
            // Runs on every path after a client was acquired, including the early returns inside
            // the try.
            contentProviderClient.release();
        }
    }

    @Override
    public void e(Object result) {
        // Forwards the billing response code and the intent's extras to the stored ResultReceiver
        // when there is one. It logs any outcome other than resultCode -1 with response code 0,
        // and always finishes the activity last.
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.target;
        z8 activityResult = (z8) result;
        Intent intent = activityResult.b;
        int responseCode = s7b.e(intent, "ProxyBillingActivityV2").a;
        ResultReceiver resultReceiver = proxyBillingActivityV2.W;
        if (resultReceiver != null) {
            resultReceiver.send(responseCode, intent == null ? null : intent.getExtras());
        }

        int resultCode = activityResult.a;
        if (resultCode != -1 || responseCode != 0) {
            String m = "Alternative billing only dialog finished with resultCode " + resultCode
                    + " and billing's responseCode: " + responseCode;
            s7b.h("ProxyBillingActivityV2", m);
        }
        proxyBillingActivityV2.finish();
    }

    /**
     * Counts down whatever the task's outcome, so a waiting thread is released once the task
     * completes.
     */
    @Override
    public void onComplete(Task task) {
        ((CountDownLatch) this.target).countDown();
    }

    /**
     * The body is closed in finally, so it is released even when decoding throws.
     */
    @Override
    public Object r(Object body) {
        zh8 input = (zh8) body;
        try {
            return ((ProtoAdapter) this.target).decode(input.P());
        } finally {
            input.close();
        }
    }

    /**
     * Stores target as given; its type decides which of the methods above may be called.
     */
    public ConfigurationLoader(Object target) {
        this.target = target;
    }
}
