/*
 * Keeps remote config in three layers: local defaults from setLocalDefaults, a pending fetched
 * set, and an active set loaded from SharedPreferences at construction. handleReceivedRemoteConfig
 * stores a response as pending. If a fetch listener is waiting, the listener gets SUCCESS and the
 * app must call activateFetched; otherwise the response is activated at once. activateFetched
 * makes the pending set active, persists it and tracks one event per valid campaign. fetch
 * registers the listener and can schedule this Runnable, whose run reports TIMEOUT_REACHED.
 * Mutable state is guarded by the instance monitor, and listeners are posted to the main thread
 * after the field is cleared.
 */
package io.repro.android.remoteconfig;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.repro.android.Log;
import io.repro.android.Tracker;
import io.repro.android.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RemoteConfigStorage implements Runnable {

    /**
     * Preference key holding the active campaigns array as JSON text, written by activateFetched.
     */
    public static final String USER_PREF_REMOTE_CONFIG_CAMPAIGNS = "RemoteConfigCampaigns";

    /**
     * Preference key holding the active entries object as JSON text, written by activateFetched.
     */
    public static final String USER_PREF_REMOTE_CONFIG_ENTRIES = "RemoteConfigEntries";

    /** User defined default remote config, set via 'setLocalDefaults' */
    private JSONObject localDefaultRemoteConfig;

    /** Set during remote config callback processing. If no fetch callback is registered
     * as the remote config is received, this data is activated immediately. */
    private JSONArray fetchedCampaigns;

    /** Set during remote config callback processing. If no fetch callback is registered
     * as the remote config is received, this data is activated immediately. */
    private JSONObject fetchedRemoteConfig;

    /** The currently active campaign data and remote config entry json data,
     * initially loaded from disk. */
    private JSONArray activeCampaigns = loadCampaignDataFromDisk();
    /**
     * Both active fields are filled during construction, so Utils.getApplication must already
     * return a context when this object is built; they are null when nothing is stored or the
     * stored text fails to parse.
     */
    private JSONObject activeRemoteConfig = loadRemoteConfigFromDisk();

    /* Callback used to inform user code about the outcome of a remote config fetch */
    private RemoteConfigListener fetchCallback;
    /**
     * A single thread runs only the fetch timeout, so run executes there and not on the main
     * thread.
     */
    private ScheduledExecutorService scheduler =
            Executors.newScheduledThreadPool(1);
    /**
     * Pending timeout task; cancel(false) is used everywhere, so a timeout that is already running
     * is not interrupted.
     */
    private ScheduledFuture<?> timer;
    /**
     * Set by handleReceivedRemoteConfig and cleared only by forceReset and resetFetchCycle; while
     * set, fetch answers ALREADY_FETCHED at once.
     */
    private boolean alreadyFetchedThisSession = false;

    /**
     * Built with this instance so that calls through it act on the same stored state.
     */
    public RemoteConfigExternal externalInterface =
            new RemoteConfigExternal(this);

    /**
     * Used only for log text; a status other than the three listed yields "UNKNOWN".
     */
    @NonNull
    private String fetchStatusToString(
            @NonNull RemoteConfigListener.FetchStatus status
    ) {
        String resultStr = "UNKNOWN";

        switch (status) {
            case SUCCESS:
                resultStr = "SUCCESS";
                break;
            case TIMEOUT_REACHED:
                resultStr = "TIMEOUT REACHED";
                break;
            case ALREADY_FETCHED:
                resultStr = "ALREADY FETCHED";
                break;
        }

        return resultStr;
    }

    @NonNull
    private SharedPreferences getPreferences() {
        Context ctx = Utils.getApplication();
        String name = "io.repro.remoteconfig";
        // Every call opens the same private preferences file, so the clear in forceReset removes
        // both stored keys together.
        return ctx.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Nullable
    private JSONArray loadCampaignDataFromDisk() {
        SharedPreferences prefs = getPreferences();
        // A missing key gives null. The catch-all treats that, and any text that fails to parse,
        // as no stored data.
        String campaignJsonStr =
                prefs.getString(USER_PREF_REMOTE_CONFIG_CAMPAIGNS, null);

        try {
            return new JSONArray(campaignJsonStr);
        } catch (Exception e) {
            return null;
        }
    }

    @Nullable
    private JSONObject loadRemoteConfigFromDisk() {
        SharedPreferences prefs = getPreferences();
        String remoteConfigJsonStr =
                prefs.getString(USER_PREF_REMOTE_CONFIG_ENTRIES, null);
        try {
            return new JSONObject(remoteConfigJsonStr);
        } catch (Exception e) {
            return null;
        }
    }

    @NonNull
    private List<Campaign> parseCampaigns(@Nullable JSONArray arr) {
        if (arr == null || arr.length() == 0) {
            return Collections.emptyList();
        }

        List<Campaign> result = new ArrayList<>();
        for (int i = 0; i < arr.length(); i++) {
            try {
                JSONObject obj = arr.getJSONObject(i);
                Campaign campaign = new Campaign(obj);
                result.add(campaign);
            } catch (Exception e) {
                Log.e("Failure while parsing remote config campaign json " +
                        "data: " + e.toString());
            }
        }

        return result;
    }

    /**
     * Reentrant with fetch and handleReceivedRemoteConfig, which already hold the lock. Clearing
     * the field before posting means a timeout and a response cannot both notify the same
     * registered listener: whichever runs first finds it set, and the second finds null.
     */
    private
    synchronized void safeCallAndResetFetchCallbackWithStatus(
            @NonNull RemoteConfigListener.FetchStatus status
    ) {
        /** Creating local copy so we can invalidate 'this.fetchCallback'. It is
         * important that no user code run in the same synchronized block to
         * avoid possible problems with locking */
        final RemoteConfigListener fetchCallbackCopy = fetchCallback;

        if (fetchCallbackCopy != null) {
            fetchCallback = null;

            String statusStr = fetchStatusToString(status);
            Log.d("Will execute a custom set remote config callback, " +
                    "with status: " + statusStr);

            // The listener runs later on the main looper, after this synchronized method has
            // returned, so user code never runs while the lock is held.
            Runnable callback = new Runnable() {
                @Override
                public void run() {
                    fetchCallbackCopy.onCompletion(status);
                }
            };
            (new Handler(Looper.getMainLooper())).post(callback);
        }
    }

    /**
     * Returns false unless a response is pending. Because the pending fields are cleared here, a
     * second call in a row returns false. handleReceivedRemoteConfig always sets both fields
     * together.
     */
    public boolean activateFetched() {
        synchronized (this) {
            if (fetchedCampaigns == null || fetchedRemoteConfig == null) {
                Log.d("'activateFetched' called but no fetched remote config " +
                        "found. Ignoring.'");
                return false;
            }

            Log.d("Previously fetched remote config will get activated.");
            activeCampaigns = fetchedCampaigns;
            activeRemoteConfig = fetchedRemoteConfig;
            fetchedCampaigns = null;
            fetchedRemoteConfig = null;

            // Persist to disk
            final SharedPreferences.Editor editor =
                    getPreferences().edit();
            editor.putString(USER_PREF_REMOTE_CONFIG_ENTRIES,
                    activeRemoteConfig.toString());
            editor.putString(USER_PREF_REMOTE_CONFIG_CAMPAIGNS,
                    activeCampaigns.toString());
            // apply writes asynchronously, so the in-memory active fields are the source of truth
            // until the write lands.
            editor.apply();

            // Send a tracking event for each active campaign
            List<Campaign> campaigns = parseCampaigns(activeCampaigns);
            // Tracking runs under the lock, one event per campaign that parsed; a skipped entry
            // produces no event.
            for (Campaign campaign : campaigns) {
                Map<String, Object> properties = campaign.asPropertiesMap();
                Tracker.trackGetRemoteConfig(properties);
            }
        }

        return true;
    }

    /**
     * Replaces any listener from an earlier call, which is then never called, and cancels its
     * timer. A timeout of zero or less schedules nothing, so the listener waits until a response
     * arrives or a reset clears it.
     */
    public synchronized void
    fetch(long timeoutMs, RemoteConfigListener fetchCallback) {
        if (timer != null) {
            timer.cancel(false);
            timer = null;
        }

        this.fetchCallback = fetchCallback;

        // Any still-pending fetched data stays pending here, so the app can still call
        // activateFetched.
        if (alreadyFetchedThisSession) {
            Log.d("A custom remote config callback handler was set, but " +
                    "rc was already fetched this session. Execute immediately");
            safeCallAndResetFetchCallbackWithStatus(
                    RemoteConfigListener.FetchStatus.ALREADY_FETCHED);
        } else if (timeoutMs > 0) {
            Log.d("A custom remote config callback handler callback was set," +
                    " with timeout: " + timeoutMs);
            // For example, with timeoutMs 3000, run fires after three seconds unless a response
            // cleared the listener first. A response that arrives after the timeout finds no
            // listener and is activated immediately.
            timer = scheduler.schedule(this, timeoutMs,
                    TimeUnit.MILLISECONDS);
        } else {
            Log.d("A custom remote config callback handler callback was set," +
                    " with no timeout");
        }
    }

    /**
     * Wipes stored data and all in-memory state and the fetch cycle. Local defaults survive unless
     * clearDefaults is true.
     */
    public synchronized void forceReset(Boolean clearDefaults) {
        // Will clear local persistance
        getPreferences().edit().clear().apply();

        if (clearDefaults) {
            localDefaultRemoteConfig = null;
        }

        fetchedCampaigns = null;
        fetchedRemoteConfig = null;
        activeRemoteConfig = null;
        activeCampaigns = null;
        fetchCallback = null;
        alreadyFetchedThisSession = false;

        if (timer != null) {
            timer.cancel(false);
            timer = null;
        }
    }

    @NonNull
    public synchronized Map<String, RemoteConfigValue>
    getAllValuesWithPrefix(@NonNull String prefix) {
        // Defaults are copied first and active entries second, so active values overwrite defaults
        // on the same key. For example, defaults {"a.x":"1"} and active {"a.x":"2"} with prefix
        // "a." give "a.x" → "2". An empty prefix matches every key, and optString turns non-string
        // values into text.
        Map<String, RemoteConfigValue> results = new HashMap<>();

        if (localDefaultRemoteConfig != null) {
            for (Iterator<String> iterator =
                 localDefaultRemoteConfig.keys(); iterator.hasNext();) {
                final String key = iterator.next();
                final String value =
                        localDefaultRemoteConfig.optString(key, null);
                if (key.startsWith(prefix) && value != null) {
                    results.put(key, new RemoteConfigValueSimple(value));
                }
            }
        }

        if (activeRemoteConfig != null) {
            for (Iterator<String> iterator =
                 activeRemoteConfig.keys(); iterator.hasNext();) {
                final String key = iterator.next();
                final String value =
                        activeRemoteConfig.optString(key, null);
                if (key.startsWith(prefix) && value != null) {
                    results.put(key, new RemoteConfigValueSimple(value));
                }
            }
        }

        return results;
    }

    @Nullable
    public synchronized Object getLocalDefaultValue(@NonNull String key) {
        if (localDefaultRemoteConfig == null) {
            return null;
        }

        return localDefaultRemoteConfig.opt(key);
    }

    /**
     * A remote configuration response is JSON data on the following format:
     *
     * {
     *   "campaigns": JSONArray [
     *     { "campaign_id": String, "variant_id": String
     *     },
     *     ...
     *   ],
     *   "entries": JSONMap {
     *     any-key: any-json-object,
     *     ...
     *   }
     * }
     *
     * The contents of 'entries' are the result from remote configuration,
     * while the data in 'campaigns' lists the active campaigns, which are
     * tracked once the configuration gets activated.
     */
    public void
    handleReceivedRemoteConfig(@Nullable JSONObject json) {
        // A null response leaves everything untouched, including a waiting listener and its timer.
        if (json == null) {
            Log.d("Configuration did not contain a remote config. Won't touch " +
                    "remote config code");
            return;
        }

        JSONArray activeCampaignsCopy = json.optJSONArray("campaigns");
        JSONObject activeRemoteConfigCopy = json.optJSONObject("entries");

        // A missing campaigns array becomes empty, so activation stores "[]" and tracks nothing.
        if (activeCampaignsCopy == null) {
            Log.d("Received remote config with no active campaigns");
            activeCampaignsCopy = new JSONArray();
        } else {
            final String str = activeCampaignsCopy.toString();
            Log.d("Received remote config with active campaigns: " + str);
        }

        // Missing entries become an empty object, so activation replaces the active config with
        // nothing and lookups fall back to defaults.
        if (activeRemoteConfigCopy == null) {
            Log.d("Received remote config with no payload. Illegal. Will reset");
            activeRemoteConfigCopy = new JSONObject();
        }

        final String configStr = activeRemoteConfigCopy.toString();
        Log.d("Received remote config: " + configStr);

        // Everything below runs under the lock, so the timeout's run cannot interleave between
        // storing the data and choosing how to finish.
        synchronized (this) {
            // Later fetch calls complete immediately with ALREADY_FETCHED
            alreadyFetchedThisSession = true;
            // Overwrites any earlier response that was never activated.
            fetchedCampaigns = activeCampaignsCopy;
            fetchedRemoteConfig = activeRemoteConfigCopy;

            // With a waiting listener, the data stays pending until the app calls activateFetched;
            // without one, it becomes active now.
            if (this.fetchCallback != null) {
                RemoteConfigListener.FetchStatus status =
                        RemoteConfigListener.FetchStatus.SUCCESS;
                safeCallAndResetFetchCallbackWithStatus(status);
            } else {
                this.activateFetched();
            }
        }
    }

    /**
     * Unlike forceReset, this keeps stored, active and pending data and the defaults. It only
     * re-arms the cycle so the next fetch waits for a new response.
     */
    public synchronized void resetFetchCycle() {
        alreadyFetchedThisSession = false;
        fetchCallback = null;
        if (timer != null) {
            timer.cancel(false);
            timer = null;
        }
    }

    /**
     * Looks up the active remote config first, then the local defaults.
     */
    @Nullable
     public synchronized Object resolveRequest(@NonNull String key) {
         // opt returns JSONObject.NULL, not null, for an explicit JSON null, so such a key is
         // returned as is instead of falling back to the default.
         if (activeRemoteConfig != null) {
             Object value = activeRemoteConfig.opt(key);
             if (value != null) {
                 return value;
             }
         }

         return getLocalDefaultValue(key);
    }

    /** The fetch timeout elapsed, safe to call remote config callback */
    @Override
    public void run() {
        // Runs on the scheduler thread; if a response already cleared the listener, this does
        // nothing.
        RemoteConfigListener.FetchStatus status =
                RemoteConfigListener.FetchStatus.TIMEOUT_REACHED;
        safeCallAndResetFetchCallbackWithStatus(status);
    }

    /**
     * Keeps the given object as is and never persists it; null removes all defaults.
     */
    public synchronized void setLocalDefaults(@Nullable JSONObject defaultEntries) {
        localDefaultRemoteConfig = defaultEntries;
    }

    /**
     * One entry of the response's campaigns array, turned into tracking properties when its config
     * is activated.
     */
    public static class Campaign {
        String campaignId;
        String variantId;
        String controlGroup;

        /**
         * optString with a null fallback yields null only for an absent key, so both ids are
         * required and control_group is optional; the thrown Exception is what parseCampaigns
         * catches to skip the entry.
         */
        public Campaign(JSONObject json) throws Exception {
            campaignId = json.optString("campaign_id", null);
            variantId = json.optString("variant_id", null);
            controlGroup = json.optString("control_group", null);
            if (campaignId == null) {
                throw new Exception("Campaign json data did not contain: " +
                        "'campaign_id'");
            }
            if (variantId == null) {
                throw new Exception("Campaign json data did not contain: " +
                        "'variant_id'");
            }
        }

        /**
         * Builds the event properties for Tracker.trackGetRemoteConfig; control_group is left out
         * rather than sent as null.
         */
        @NonNull
        public Map<String, Object> asPropertiesMap() {
            Map<String, Object> result = new HashMap<>();
            result.put("campaign_id", campaignId);
            result.put("variant_id", variantId);
            if (controlGroup != null) {
                result.put("control_group", controlGroup);
            }
            return result;
        }

        /**
         * Shows a missing control group as "(null)" so that log lines keep a fixed shape.
         */
        @Override
        public String toString() {
            String cgStr = controlGroup;
            if (cgStr == null) {
                cgStr = "(null)";
            }
            return "RemoteConfigCampaignData: " +
                    "campaign_id = '" + campaignId + "'" +
                    ", variant_id = '" + variantId + "'" +
                    ", control_group = '" + cgStr + "'";
        }
    }

}
