/*
 * Runs one of twenty small coroutine bodies, chosen by caseIndex 0 to 18 plus a default treated as
 * 19, sharing one class and three slots: receiver, first and second. create makes a fresh instance
 * for each run, casting the slots to that case's types, and for cases 3, 4, 6, 8, 9, 11, 12 and
 * the default it puts the lambda's argument into receiver. invoke always goes through create and
 * then invokeSuspend with the unit value. Each body does its work in one pass: analytics and event
 * logging, preference map edits, back stack pruning, UI action dispatch, WebView setup, image
 * decoding, remote config defaults and navigation.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.webkit.WebView;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jp.co.dorlatia.mechacomic.android.element.models.Book;
import jp.co.dorlatia.mechacomic.android.element.models.FreeBookType;
import jp.co.dorlatia.mechacomic.android.element.models.FreeBooksSortField;
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState;
import jp.co.dorlatia.mechacomic.android.element.models.Review;
import jp.co.dorlatia.mechacomic.android.favoriteedit.ui.FavoriteEditViewModel;
import jp.co.dorlatia.mechacomic.android.freebooks.ui.page.FreeBooksPageViewModel;
import jp.co.dorlatia.mechacomic.android.gift.description.ui.GiftDescriptionViewModel;
import jp.co.dorlatia.mechacomic.android.pickup.ui.PickupViewModel;
import jp.co.dorlatia.mechacomic.android.review.review.report.ui.ReviewReportViewModel;

import org.json.JSONException;
import org.json.JSONObject;

public final class MultiActionContinuation extends SuspendLambda3 implements k54 {
    // Selects which of the shared coroutine bodies this instance runs.
    public final int caseIndex;
    /**
     * Not final because create assigns the lambda's argument here after construction for the cases
     * listed in the overview. The other cases carry it from the constructor.
     */
    public Object receiver;
    /**
     * first and second hold the captured arguments. For case 6 first is the close callback and
     * second the view model.
     */
    public final Object first;
    public final Object second;

    /**
     * Used for the cases whose receiver is captured up front, such as a drawable, tracker,
     * activity or view model.
     */
    public MultiActionContinuation(Object receiver, Object first, Object second, nx1 completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.first = first;
        this.second = second;
    }

    /**
     * Casts the stored slots to the types of the current case. A slot holding the wrong type
     * throws ClassCastException here rather than inside the body.
     */
    @Override
    public final nx1 create(Object value, nx1 completion) {
        int caseIndex = this.caseIndex;
        Object second = this.second;
        Object first = this.first;
        switch (caseIndex) {
            case 0:
                return new MultiActionContinuation((Drawable) this.receiver, (u44) first, (u44) second, completion, 0);
            case 1:
                return new MultiActionContinuation((AppAnalyticsTracker) this.receiver, (String) first, (String) second, completion, 1);
            case 2:
                return new MultiActionContinuation((Activity) this.receiver, (BillingRepository) first, (ViewState) second, completion, 2);
            case 3: {
                MultiActionContinuation copy = new MultiActionContinuation((BackendDependencies) first, (Set) second, completion, 3);
                // Here the lambda's argument becomes the receiver, so the map edited in case 3 is
                // the one passed to invoke, not a captured one.
                copy.receiver = value;
                return copy;
            }
            case 4: {
                MultiActionContinuation copy = new MultiActionContinuation((BackendDependencies) first, (String) second, completion, 4);
                copy.receiver = value;
                return copy;
            }
            case 5:
                return new MultiActionContinuation((ProviderArgs) this.receiver, (BookshelfStore) first, (ShelfTarget) second, completion, 5);
            case 6: {
                // This uses the dedicated case 6 constructor, which keeps the view model in second
                // and the callback in first.
                MultiActionContinuation copy = new MultiActionContinuation((FavoriteEditViewModel) second, (u44) first, completion);
                copy.receiver = value;
                return copy;
            }
            case 7:
                return new MultiActionContinuation((FreeBooksPageViewModel) this.receiver, (Book) first, (String) second, completion, 7);
            case 8: {
                MultiActionContinuation copy = new MultiActionContinuation((SortPreferences) first, (FreeBookType) second, completion, 8);
                copy.receiver = value;
                return copy;
            }
            case 9: {
                MultiActionContinuation copy = new MultiActionContinuation((SortPreferences) first, (FreeBooksSortField) second, completion, 9);
                copy.receiver = value;
                return copy;
            }
            case 10:
                return new MultiActionContinuation((WebView) this.receiver, (GiftDescriptionViewModel) first, (ProviderArgs) second, completion, 10);
            case 11: {
                MultiActionContinuation copy = new MultiActionContinuation((PrefKey) first, (Long) second, completion, 11);
                copy.receiver = value;
                return copy;
            }
            case 12: {
                MultiActionContinuation copy = new MultiActionContinuation((PlaybackSource) first, (PlaybackListener) second, completion, 12);
                copy.receiver = value;
                return copy;
            }
            case 13:
                return new MultiActionContinuation((ToggleAction) this.receiver, (ProviderArgs) first, (ProviderArgs) second, completion, 13);
            case 14:
                return new MultiActionContinuation((StateHolder) this.receiver, (ProcessingState) first, (ProviderArgs) second, completion, 14);
            case 15:
                return new MultiActionContinuation((PickupViewModel) this.receiver, (PickupAction) first, (StateHolder) second, completion, 15);
            case 16:
                return new MultiActionContinuation((PageSource) this.receiver, (Context) first, (String) second, completion, 16);
            case 17:
                return new MultiActionContinuation((RemoteConfigLoader) this.receiver, (ConfigCallback) first, (LinkedHashMap) second, completion, 17);
            case 18:
                return new MultiActionContinuation((ReviewReportViewModel) this.receiver, (Book) first, (Review) second, completion, 18);
            // Any index outside 0 to 18 lands here and is rebuilt as case 19, the navigation body.
            default: {
                MultiActionContinuation copy = new MultiActionContinuation((ix6) first, (ServiceContext) second, completion, 19);
                copy.receiver = value;
                return copy;
            }
        }
    }

    /**
     * invoke never runs the body on this object. It always creates a new instance first, so this
     * object's receiver is not changed by a run.
     */
    @Override
    public final Object invoke(Object value, Object continuation) {
        int caseIndex = this.caseIndex;
        dea unit = dea.a;
        switch (caseIndex) {
            case 0:
                ((MultiActionContinuation) create((CoroutineScope2) value, (nx1) continuation)).invokeSuspend(unit);
                // The body's result is dropped and unit returned, as in every case except 2 and
                // 12.
                return unit;
            case 1:
                ((MultiActionContinuation) create((CoroutineScope2) value, (nx1) continuation)).invokeSuspend(unit);
                return unit;
            case 2:
                // Case 2 returns what the billing call produced, or null when there is no activity
                // or client.
                return ((MultiActionContinuation) create((CoroutineScope2) value, (nx1) continuation)).invokeSuspend(unit);
            case 3:
                ((MultiActionContinuation) create((ParameterMap) value, (nx1) continuation)).invokeSuspend(unit);
                return unit;
            case 4:
                ((MultiActionContinuation) create((ParameterMap) value, (nx1) continuation)).invokeSuspend(unit);
                return unit;
            case 5:
                ((MultiActionContinuation) create((CoroutineScope2) value, (nx1) continuation)).invokeSuspend(unit);
                return unit;
            case 6:
                ((MultiActionContinuation) create((FavoriteAction) value, (nx1) continuation)).invokeSuspend(unit);
                return unit;
            case 7:
                ((MultiActionContinuation) create((CoroutineScope2) value, (nx1) continuation)).invokeSuspend(unit);
                return unit;
            case 8:
                ((MultiActionContinuation) create((ParameterMap) value, (nx1) continuation)).invokeSuspend(unit);
                return unit;
            case 9:
                ((MultiActionContinuation) create((ParameterMap) value, (nx1) continuation)).invokeSuspend(unit);
                return unit;
            case 10:
                ((MultiActionContinuation) create((CoroutineScope2) value, (nx1) continuation)).invokeSuspend(unit);
                return unit;
            case 11:
                ((MultiActionContinuation) create((ParameterMap) value, (nx1) continuation)).invokeSuspend(unit);
                return unit;
            case 12:
                // Case 12 returns the handle from the second of its two launches.
                return ((MultiActionContinuation) create((CoroutineScope2) value, (nx1) continuation)).invokeSuspend(unit);
            case 13:
                ((MultiActionContinuation) create((CoroutineScope2) value, (nx1) continuation)).invokeSuspend(unit);
                return unit;
            case 14:
                ((MultiActionContinuation) create((CoroutineScope2) value, (nx1) continuation)).invokeSuspend(unit);
                return unit;
            case 15:
                ((MultiActionContinuation) create((CoroutineScope2) value, (nx1) continuation)).invokeSuspend(unit);
                return unit;
            case 16:
                ((MultiActionContinuation) create((CoroutineScope2) value, (nx1) continuation)).invokeSuspend(unit);
                return unit;
            case 17:
                ((MultiActionContinuation) create((CoroutineScope2) value, (nx1) continuation)).invokeSuspend(unit);
                return unit;
            case 18:
                ((MultiActionContinuation) create((CoroutineScope2) value, (nx1) continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((MultiActionContinuation) create((NavigationArgs) value, (nx1) continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int caseIndex = this.caseIndex;
        Set emptySet = EmptySets.EMPTY_SET;
        // Stays null on the paths that end in throwNotSupported, and in case 2 when nothing is
        // shown.
        Object returnValue = null;
        dea unit = dea.a;
        Object first = this.first;
        Object second = this.second;
        switch (caseIndex) {
            case 0: {
                n66.v(result);
                // The cast requires an AnimatedImageDrawable; any other Drawable throws
                // ClassCastException.
                AnimatedImageDrawable drawable = (AnimatedImageDrawable) (Drawable) this.receiver;
                u44 firstCallback = (u44) first;
                u44 secondCallback = (u44) second;
                // Both callbacks are wrapped in one AnimationCallback and registered together on
                // the drawable.
                drawable.registerAnimationCallback(new AnimationCallback(firstCallback, secondCallback));
                return unit;
            }
            case 1: {
                n66.v(result);
                AppAnalyticsTracker tracker = (AppAnalyticsTracker) this.receiver;
                BulkOrderState wrapper = tracker.firebaseWrapper;
                String name = (String) first;
                String json = (String) second;
                // A null or empty JSON string skips the analytics event, but the local log below
                // still runs.
                if (json != null && json.length() != 0) {
                    Bundle bundle = new Bundle();
                    try {
                        JSONObject object = new JSONObject(json);
                        Iterator<String> iterator = object.keys();
                        while (iterator.hasNext()) {
                            String key = iterator.next();
                            Object value = object.get(key);
                            if (value instanceof String) {
                                bundle.putString(key, (String) value);
                            } else if (value instanceof Integer) {
                                bundle.putInt(key, ((Number) value).intValue());
                            } else if (value instanceof Double) {
                                bundle.putDouble(key, ((Number) value).doubleValue());
                            } else {
                                // Any other type, such as a JSON boolean or nested object, logs an
                                // error and is skipped while the remaining keys continue. For
                                // example, {"a":"x","b":2,"c":true} yields a bundle with a and b
                                // and one error for c.
                                ErrorLogger.INSTANCE.logError(new Error("Value for key " + key + " not one of [String, Integer, Double]"));
                            }
                        }
                        AdContext context = ((FirebaseAnalytics) wrapper.firebase).a;
                        context.getClass();
                        // The event is submitted only once, after every key has been copied, using
                        // the name held in first.
                        context.submit(new EventTask(context, null, name, bundle, false));
                    } catch (JSONException e) {
                        ErrorLogger.INSTANCE.logError(e);
                    }
                }
                if (tracker.localLogEnabled) {
                    // Runs only when the tracker's localLogEnabled flag is set. It logs the raw
                    // name and JSON even when they produced no event.
                    ErrorLogger.INSTANCE.logInfo("AppLog.Web: " + name + ":" + json);
                }
                return unit;
            }
            case 2: {
                n66.v(result);
                Activity activity = (Activity) this.receiver;
                if (activity != null) {
                    BillingRepository repository = (BillingRepository) first;
                    ViewState state = (ViewState) second;
                    BillingClientWrapper client = repository.billingClient;
                    if (client != null) {
                        // show is reached only when both an activity and a billing client exist,
                        // and its result becomes the return value.
                        returnValue = client.show(activity, state);
                    }
                }
                return returnValue;
            }
            case 3: {
                ParameterMap map = (ParameterMap) this.receiver;
                n66.v(result);
                // The preference key comes from the dependencies in first. An absent entry is
                // treated as the empty set before PlayerUtils.union with second is stored back.
                PrefKey key = (PrefKey) ((BackendDependencies) first).key;
                Set set = (Set) map.get(key);
                map.put(key, PlayerUtils.union(set != null ? set : emptySet, (Iterable) (Set) second));
                return unit;
            }
            case 4: {
                ParameterMap map = (ParameterMap) this.receiver;
                n66.v(result);
                PrefKey key = (PrefKey) ((BackendDependencies) first).key;
                Set set = (Set) map.get(key);
                // Same read-modify-write as case 3, but PlayerUtils.add is given a single string
                // from second instead of a set.
                map.put(key, PlayerUtils.add(set != null ? set : emptySet, (String) second));
                return unit;
            }
            case 5: {
                n66.v(result);
                // The receiver's value is the set of back stack entries to check. An entry is
                // removed from the store only when it is neither in the history list nor in
                // target.
                Iterable values = (Iterable) (Set) ((ProviderArgs) this.receiver).getValue();
                BookshelfStore store = (BookshelfStore) first;
                ShelfTarget target = (ShelfTarget) second;
                for (BackStackEntry entry : (Iterable<BackStackEntry>) values) {
                    // History is re-read from the store on each pass, so removals made earlier in
                    // the loop are visible to later checks.
                    if (!((List) store.getState().history.items.getValue()).contains(entry) && !target.contains(entry)) {
                        store.getState().remove(entry);
                    }
                }
                return unit;
            }
            case 6: {
                FavoriteAction action = (FavoriteAction) this.receiver;
                n66.v(result);
                // Refresh reloads favorites and Close runs the callback in first. Any other action
                // goes to throwNotSupported and returns null if that call returns.
                if (c15.s(action, RefreshAction.INSTANCE)) {
                    ((FavoriteEditViewModel) second).loadFavorites();
                } else {
                    if (!c15.s(action, CloseAction.INSTANCE)) {
                        MultiFunctionHelper.throwNotSupported();
                        return returnValue;
                    }
                    ((u44) first).a();
                }
                returnValue = unit;
                return returnValue;
            }
            case 7: {
                String tag = (String) second;
                Book book = (Book) first;
                n66.v(result);
                FreeBooksPageViewModel viewModel = (FreeBooksPageViewModel) this.receiver;
                WebViewController controller = viewModel.delegate;
                // The free book type is read from the UI state flow when the body runs, not
                // captured when the coroutine was built.
                FreeBookType freeBookType = ((FreeBooksState) viewModel.uiState.flow.getValue()).freeBookType;
                int code;
                if (freeBookType == null) {
                    code = -1;
                } else {
                    // The ordinal table maps the enum to a case code. A null type gives -1, which
                    // logs nothing and still returns unit.
                    code = FreeBookTypeOrdinalMap.codes[freeBookType.ordinal()];
                }
                // Codes 1, 2 and 3 each set a tap event with SqlActionInvoker variant 0, 1 or 2
                // and their own event name. Any other code except -1 goes to throwNotSupported.
                if (code != -1) {
                    if (code != 1) {
                        if (code != 2) {
                            if (code != 3) {
                                MultiFunctionHelper.throwNotSupported();
                                return returnValue;
                            }
                            int bookId = book.getId();
                            // Null check on the tag, reached only on the paths that build an
                            // event.
                            tag.getClass();
                            controller.setListener(AnalyticsEventFactory.createEvent(24, new SqlActionInvoker(bookId, tag, 2), "freevolume_tap_book"));
                        } else {
                            int bookId = book.getId();
                            tag.getClass();
                            controller.setListener(AnalyticsEventFactory.createEvent(24, new SqlActionInvoker(bookId, tag, 1), "nestedfreebooks_tap_book"));
                        }
                    } else {
                        int bookId = book.getId();
                        tag.getClass();
                        controller.setListener(AnalyticsEventFactory.createEvent(24, new SqlActionInvoker(bookId, tag, 0), "freeserial_tap_book"));
                    }
                }
                returnValue = unit;
                return returnValue;
            }
            case 8: {
                ParameterMap map = (ParameterMap) this.receiver;
                n66.v(result);
                PrefKey key = ((SortPreferences) first).freeTypeKey;
                int num = ((FreeBookType) second).getNum();
                // The enum is stored as its numeric code under the free type key. Case 9 does the
                // same for the sort field under the sort order key.
                map.put(key, new Integer(num));
                return unit;
            }
            case 9: {
                ParameterMap map = (ParameterMap) this.receiver;
                n66.v(result);
                PrefKey sortKey = ((SortPreferences) first).sortOrderKey;
                int num = ((FreeBooksSortField) second).getNum();
                map.put(sortKey, new Integer(num));
                return unit;
            }
            case 10: {
                n66.v(result);
                WebView webView = (WebView) this.receiver;
                GiftDescriptionViewModel model = (GiftDescriptionViewModel) first;
                // JavaScript is enabled before the client is installed. The three GiftLinkHandler
                // variants 0 to 2 all share the same view model.
                webView.getSettings().setJavaScriptEnabled(true);
                webView.setWebViewClient(new GiftWebViewClient(new GiftLinkHandler(model, 0), new GiftLinkHandler(model, 1), new GiftLinkHandler(model, 2)));
                webView.setLongClickable(true);
                webView.setOnLongClickListener(new LongClickListener(0));
                ((u44) ((ProviderArgs) second).getValue()).a();
                return unit;
            }
            case 11:
                n66.v(result);
                ((ParameterMap) this.receiver).put((PrefKey) first, (Long) second);
                return unit;
            case 12: {
                n66.v(result);
                CoroutineScope2 scope = (CoroutineScope2) this.receiver;
                PlaybackSource source;
                PlaybackListener listener;
                // Both tasks get the same source and listener and differ only by the variant
                // passed, 1 or 2.
                TaskCoroutine firstTask = new TaskCoroutine(source = (PlaybackSource) first, listener = (PlaybackListener) second, null, 1);
                rz1 start = rz1.UNDISPATCHED;
                CoroutineBuilders.launch(scope, null, start, firstTask, 1);
                // Both launches use rz1.UNDISPATCHED. The first task is launched before the
                // second, and only the second launch's result is returned.
                return CoroutineBuilders.launch(scope, null, start, new TaskCoroutine(source, listener, null, 2), 1);
            }
            case 13: {
                StateHolder holder = (ProviderArgs) first;
                n66.v(result);
                ToggleAction action = (ToggleAction) this.receiver;
                // Enable passes false and Disable passes true to the holder's function, while
                // Reset leaves the holder alone. All three then forward the action itself to
                // second's function, and unknown actions go to throwNotSupported.
                if (c15.s(action, EnableAction.INSTANCE)) {
                    ((w44) holder.getValue()).invoke(Boolean.FALSE);
                } else if (c15.s(action, DisableAction.INSTANCE)) {
                    ((w44) holder.getValue()).invoke(Boolean.TRUE);
                } else if (!c15.s(action, ResetAction.INSTANCE)) {
                    MultiFunctionHelper.throwNotSupported();
                    return returnValue;
                }
                ((w44) ((ProviderArgs) second).getValue()).invoke(action);
                returnValue = unit;
                return returnValue;
            }
            case 14:
                n66.v(result);
                // The callback runs only when the receiver's flag is true and first is not
                // LOADING. For example, a true flag during loading does nothing.
                if (((Boolean) ((StateHolder) this.receiver).getValue()).booleanValue() && ((ProcessingState) first).loadingState != LoadingState.LOADING) {
                    ((u44) ((ProviderArgs) second).getValue()).a();
                }
                return unit;
            case 15: {
                n66.v(result);
                PickupViewModel viewModel = (PickupViewModel) this.receiver;
                int index = ((PickupAction) first).index;
                // The flag comes from the current pickup UI state, read at run time, and is logged
                // together with the action's index.
                boolean linkedToVolumeTab = ((PickupUiState) ((StateHolder) second).getValue()).pickupView.getLinkedToVolumeTab();
                ViewLog event = EventFactory.createEvent(24, new PickupParams(linkedToVolumeTab, index, 4), "pickup", null);
                viewModel.delegate.setListener(event);
                return unit;
            }
            case 16:
                n66.v(result);
                for (ImageEntry entry : (Collection<ImageEntry>) ((HashMap) ((PageSource) this.receiver).getImages()).values()) {
                    entry.getClass();
                    String path = entry.path;
                    // First tries an inline data URL. Only entries still lacking a bitmap are
                    // decoded, and only when the path starts with data: and contains base64, after
                    // position 0.
                    if (entry.bitmap == null && IntParser.startsWith(path, "data:", false) && StringUtils.indexOf(path, "base64,", 0, false, 6) > 0) {
                        try {
                            // The payload is everything after the first comma, decoded with Base64
                            // flag 0. Malformed input throws IllegalArgumentException, which is
                            // logged, and the entry moves on to the asset fallback.
                            byte[] bytes = Base64.decode(path.substring(StringUtils.indexOf(path, ',', 0, 6) + 1), 0);
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inScaled = true;
                            options.inDensity = 160;
                            // decodeByteArray returns null for bytes that are not an image, which
                            // leaves the asset fallback below to try.
                            entry.bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                        } catch (IllegalArgumentException e) {
                            AppLogger.warn("data URL did not have correct base64 format.", e);
                        }
                    }
                    Context context = (Context) first;
                    String assetDir = (String) second;
                    // Falls back to the asset at assetDir + path when no bitmap exists yet and a
                    // directory was given. A null assetDir leaves such entries without a bitmap.
                    if (entry.bitmap == null && assetDir != null) {
                        InputStream stream;
                        try {
                            stream = context.getAssets().open(assetDir + path);
                        } catch (IOException e) {
                            AppLogger.warn("Unable to open asset.", e);
                            // An asset that cannot be opened skips straight to the next entry.
                            continue;
                        }
                        stream.getClass();
                        Bitmap bitmap;
                        try {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inScaled = true;
                            options.inDensity = 160;
                            bitmap = BitmapFactory.decodeStream(stream, null, options);
                        } catch (IllegalArgumentException e) {
                            AppLogger.warn("Unable to decode image.", e);
                            bitmap = null;
                        } finally {
                            try {
                                stream.close();
                            } catch (IOException closeError) {
                                AppLogger.warn("Unable to close asset.", closeError);
                            }
                        }
                        if (bitmap != null) {
                            // Only asset bitmaps are scaled to the entry's width and height;
                            // bitmaps from data URLs keep their decoded size.
                            entry.bitmap = GraphicsUtils.scaleBitmap(bitmap, entry.width, entry.height);
                        }
                    }
                }
                return unit;
            case 17: {
                n66.v(result);
                RemoteConfigLoader loader = (RemoteConfigLoader) this.receiver;
                ConfigCallback callback = (ConfigCallback) first;
                LinkedHashMap defaults = (LinkedHashMap) second;
                // The fetch task is posted to the loader's executor before the defaults are
                // converted.
                w46.h(loader.executor, new FetchTask(4, loader, callback));
                HashMap stringDefaults = new HashMap();
                // Each default becomes a string: byte arrays through new String with the platform
                // default charset, everything else through toString. For example, Integer 5
                // becomes "5".
                for (Map.Entry entry : (Set<Map.Entry>) defaults.entrySet()) {
                    Object value = entry.getValue();
                    if (value instanceof byte[]) {
                        stringDefaults.put((String) entry.getKey(), new String((byte[])value));
                    } else {
                        stringDefaults.put((String) entry.getKey(), value.toString());
                    }
                }
                FetchConfig config;
                try {
                    PendingSpecBuilder builder = FetchConfig.builder();
                    builder.source = new JSONObject(stringDefaults);
                    config = builder.build();
                } catch (JSONException e) {
                    // On a JSONException the error is logged, w46.m is called with null, and the
                    // loader finishes without fetching.
                    Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
                    w46.m(null);
                    loader.finish();
                    return unit;
                }
                // Otherwise the config is fetched and success and error listeners are attached.
                // loader.finish runs on both paths.
                PendingTask task = loader.remoteConfig.fetch(config);
                ErrorListener listener = new ErrorListener(28);
                task.addListeners(SuccessListener.INSTANCE, listener);
                loader.finish();
                return unit;
            }
            case 18: {
                n66.v(result);
                ReviewReportViewModel viewModel = (ReviewReportViewModel) this.receiver;
                int bookId = ((Book) first).getId();
                Review review = (Review) second;
                long reviewId = review.getId();
                long reviewerId = review.getReviewerId();
                // The report event carries the book id and the review and reviewer ids; e.g. book
                // 7, review 100 and reviewer 9 give ReportEventParams(7, 100, 9).
                ViewLog event = EventFactory.createEvent(30, new ReportEventParams(bookId, reviewId, reviewerId), "reviewreport", null);
                viewModel.delegate.setListener(event);
                return unit;
            }
            default: {
                ServiceContext context = (ServiceContext) second;
                ix6 navController = (ix6) first;
                NavigationArgs args = (NavigationArgs) this.receiver;
                n66.v(result);
                if (args instanceof NavigateCollection) {
                    NavigateCollection collection = (NavigateCollection) args;
                    int id = collection.id;
                    // The id and category lists are turned into int arrays for the navigation
                    // event.
                    int[] ids = CollectionUtils.toIntArray(collection.ids);
                    int[] categories = CollectionUtils.toIntArray(collection.categories);
                    boolean expanded = collection.expanded;
                    NavigationDispatcher.navigate(navController, new NavigationEvent(id, ids, categories, expanded));
                } else if (args instanceof NavigateViewer) {
                    NavigateViewer viewer = (NavigateViewer) args;
                    // Viewer navigation passes volumeId in the third slot and 0 in the fourth. The
                    // sample viewer below swaps these, passing 0 and then volumeId.
                    NavigationDispatcher.navigate(navController, ServiceContext.navigationArgs(context, viewer.bookId, viewer.volumeId, 0, 42));
                } else {
                    if (!(args instanceof NavigateSampleViewer)) {
                        // Any other navigation type goes to throwNotSupported and returns null if
                        // that call returns.
                        MultiFunctionHelper.throwNotSupported();
                        return returnValue;
                    }
                    NavigateSampleViewer sampleViewer = (NavigateSampleViewer) args;
                    NavigationDispatcher.navigate(navController, ServiceContext.navigationArgs(context, sampleViewer.bookId, 0, sampleViewer.volumeId, 38));
                }
                returnValue = unit;
                return returnValue;
            }
        }
    }

    /**
     * Leaves receiver null until create fills it with the lambda's argument, for the cases that
     * use this form.
     */
    public MultiActionContinuation(Object first, Object second, nx1 completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes the case at 6 and stores the callback in first and the view model in second, matching
     * how case 6 reads them.
     */
    public MultiActionContinuation(FavoriteEditViewModel model, u44 onClose, nx1 completion) {
        super(2, completion);
        this.caseIndex = 6;
        this.second = model;
        this.first = onClose;
    }
}
