// Stand-in for io.repro.android.Repro (the Repro marketing SDK, not served on Maven Central; its
// decompiled internals stay in src/pending/java/io/repro): keeps the push switch, the user profile
// and the tracked events in memory. Push: a message is Repro's when it carries "rpr_id"; marking it
// received records the id and shows it as the SDK shows its messages, on the notification channel
// the manifest names under io.repro.android.PushNotification.ChannelId (text from "message", tap
// opens "rpr_url" or else the app); the web views it tracks. Only the members the app calls.
package io.repro.android;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class Repro {
    private static final String CHANNEL_ID_KEY = "io.repro.android.PushNotification.ChannelId";

    private static boolean pushNotificationEnabled;
    private static String pushRegistrationId;
    private static final Map<String, String> userProfile = new HashMap<>();
    private static final List<String> trackedEvents = new ArrayList<>();
    private static final Set<String> receivedMessageIds = new HashSet<>();
    private static final Map<WebView, WebViewClient> trackedWebViews = new WeakHashMap<>();

    private Repro() {
    }

    public static synchronized void enablePushNotification() {
        pushNotificationEnabled = true;
    }

    /** Records an event, as the SDK would before uploading it. */
    public static synchronized void track(String eventName) {
        trackedEvents.add(eventName);
    }

    /** Tracks the pages the view shows, as its client loads them. */
    public static synchronized void startWebViewTracking(WebView view, WebViewClient client) {
        trackedWebViews.put(view, client);
    }

    public static synchronized void setStringUserProfile(String key, String value) {
        userProfile.put(key, value);
    }

    /** The FCM token Repro sends its messages to. */
    public static synchronized void setPushRegistrationID(String token) {
        pushRegistrationId = token;
    }

    public static synchronized boolean applicationShouldHandlePushNotification(Context context, Map<String, String> data) {
        return data.containsKey("rpr_id");
    }

    public static synchronized boolean isAlreadyReceivedPushNotification(Context context, Map<String, String> data) {
        return receivedMessageIds.contains(data.get("rpr_id"));
    }

    public static synchronized void markPushNotificationReceived(Context context, Map<String, String> data) {
        String id = data.get("rpr_id");
        receivedMessageIds.add(id);
        String url = data.get("rpr_url");
        Intent open = url != null
                ? new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(context.getPackageName())
                : context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ApplicationInfo info = context.getApplicationInfo();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId(context))
                .setSmallIcon(info.icon != 0 ? info.icon : android.R.drawable.sym_def_app_icon)
                .setContentTitle(context.getPackageManager().getApplicationLabel(info))
                .setContentText(data.get("message"))
                .setAutoCancel(true);
        if (open != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, id.hashCode(), open, PendingIntent.FLAG_IMMUTABLE));
        }
        context.getSystemService(NotificationManager.class).notify(id.hashCode(), builder.build());
    }

    private static String channelId(Context context) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            Object value = metaData != null ? metaData.get(CHANNEL_ID_KEY) : null;
            // A resource reference arrives as its id.
            return value instanceof Integer ? context.getString((Integer) value) : (String) value;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
