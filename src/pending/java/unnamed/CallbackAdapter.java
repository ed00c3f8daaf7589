/*
 * Acts as one adapter for many single-method callback interfaces, and its kind chooses what each
 * call does. Each instance pairs a kind with a target object. Methods that switch on kind cast the
 * target to the type that kind expects, so a mismatched pair fails with a ClassCastException only
 * when the callback fires. Methods without a switch ignore kind and always cast the target to one
 * type. visit is the largest path: it copies a connection result into a ControllerImpl, or applies
 * later position, session-activity or extras updates to it, with every update but the first gated
 * on isConnected().
 */
package unnamed;

import android.app.PendingIntent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import com.brightcove.player.controller.VideoPlaybackController;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.RegisteringEventEmitter;
import com.brightcove.player.mediacontroller.buttons.PictureInPictureButtonController;
import com.brightcove.player.mediacontroller.buttons.QualityButtonController;
import com.google.android.gms.tasks.Task;

import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

import jp.co.dorlatia.mechacomic.android.mangaapp.ui.maintenance.MaintenanceFragment;
import jp.co.dorlatia.mechacomic.android.promoted.ui.PromotedFragment;
import jp.co.dorlatia.mechacomic.android.store.ui.StoreFragment;
import jp.co.dorlatia.mechacomic.android.tag.ui.TaggedBooksFragment;

public final class CallbackAdapter implements SeiConsumer, ControllerVisitor, CompletionCallback, OnEventListener, RetryListener, EventListener, DeferredHandler, CriticalSection, TaskContinuation, Consumer2, PairMapper, MapFunction {
    public final Object target;
    /**
     * Each switch has a default branch, so any kind value not listed in that switch takes the
     * default path.
     */
    public final int kind;

    public CallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Always uses kind 4, whatever kind is passed in.
    public CallbackAdapter(int kind, PendingIntent target) {
        this.kind = 4;
        this.target = target;
    }

    @Override
    public void onEvent(AudioManagerWrapper audioManagerWrapper, CommandTarget commandTarget) {
        // Kind and commandTarget are ignored; only the wrapper is handed to the target's accept.
        Consumer2 callback = (Consumer2) this.target;
        callback.accept(audioManagerWrapper);
    }

    @Override
    public void accept(Object param) {
        // Kind 22 builds and stores a timed sample; any other kind appends the range to an
        // ArrayBuilder2 target.
        switch (this.kind) {
            case 22:
                collect((TimedSampleCollector) this.target, (TimeRange) param);
                break;
            default:
                ((ArrayBuilder2) this.target).add((TimeRange) param);
                break;
        }
    }

    @Override
    public Object apply(Object bitmap) {
        CacheConfig cacheConfig = (CacheConfig) this.target;
        Bitmap inputBitmap = (Bitmap) bitmap;
        int i = cacheConfig.maxSize;
        // Only bitmaps larger than maxSize on some side are scaled; smaller ones pass through
        // unchanged.
        if (inputBitmap.getWidth() > i || inputBitmap.getHeight() > i) {
            // The smaller ratio keeps the aspect ratio and fits both sides. With maxSize 100 and a
            // 400x200 bitmap, scale = min(0.25, 0.5) = 0.25, giving 100x50. The int casts truncate
            // fractional sizes.
            float scale = Math.min(((float) i) / inputBitmap.getWidth(), ((float) i) / inputBitmap.getHeight());
            inputBitmap =
                    Bitmap.createScaledBitmap(
                            inputBitmap,
                            (int) (inputBitmap.getWidth() * scale),
                            (int) (inputBitmap.getHeight() * scale),
                            true
                    );
        }
        // The result, scaled or not, is returned already wrapped by TaskVerifier.immediate.
        return TaskVerifier.immediate(inputBitmap);
    }

    @Override
    public void visit(ControllerImpl action) {
        Object actionObj = this.target;
        switch (this.kind) {
            case 2: {
                ConnectionResult connectionResult = (ConnectionResult) actionObj;
                SessionTokenInfo remoteUserInfo = action.token;
                MediaSessionCore sessionImpl = action.instance;
                // A second connection result while a session is already set releases the session
                // and keeps the earlier state.
                if (action.session != null) {
                    LogUtils.logError("MCImplBase", "Cannot be notified about the connection result many times. Probably a bug or malicious app.");
                    sessionImpl.release();
                    return;
                }
                RemoteSession mediaController = connectionResult.sessionBinder;
                FrozenList mediaButtonPreferences = connectionResult.commandButtons;
                Bundle connectionHints = connectionResult.sessionExtras;
                action.session = mediaController;
                action.sessionActivity = connectionResult.sessionActivity;
                action.sessionCommands = connectionResult.sessionCommands;
                // The intersected commands are stored on the controller so the extras branch below
                // can re-resolve buttons without a new connection result.
                CommandSet availablePlayerCommands = action.intersectedCommands = ControllerImpl.intersectCommands(
                        action.sessionPlayerCommands = connectionResult.sessionPlayerCommands,
                        action.playerCommands = connectionResult.playerCommands
                );
                FrozenList customLayout = action.customLayout = connectionResult.customLayout;
                // Buttons are resolved first because the layout is resolved from them; reversing
                // the order would read stale buttons.
                action.resolvedLayout =
                        ControllerImpl.resolveLayout(
                                action.resolvedButtons = ControllerImpl.resolveButtons(
                                        action.buttonPreferences = connectionResult.buttonPreferences,
                                        customLayout,
                                        action.sessionCommands,
                                        availablePlayerCommands,
                                        connectionHints
                                ),
                                action.customLayout,
                                connectionHints,
                                action.sessionCommands,
                                action.intersectedCommands
                        );
                // Only buttons whose session command is present and has command code 0 are
                // indexed, keyed by that command's custom action.
                MapBuilder mediaButtonRepeatMode = new MapBuilder(4);
                for (int i = 0; i < mediaButtonPreferences.size(); i++) {
                    ButtonSpec mediaButton = (ButtonSpec) mediaButtonPreferences.get(i);
                    CommandSpec loadingMediaCompatSessionCommand = mediaButton.sessionCommand;
                    if (loadingMediaCompatSessionCommand == null || loadingMediaCompatSessionCommand.commandCode != 0) {
                        continue;
                    }
                    mediaButtonRepeatMode.put(loadingMediaCompatSessionCommand.customAction, mediaButton);
                }
                action.commandButtonsForMediaItems = mediaButtonRepeatMode.build(true);
                action.playerInfo = connectionResult.playerInfo;
                MediaSession.Token token = connectionResult.platformToken;
                // When the result carries no platform token, the one from the original session
                // token is used; if both are null, no platform controller is created.
                if (token == null) {
                    token = remoteUserInfo.impl.getPlatformToken();
                }
                if (token != null) {
                    action.platformController = new MediaController(action.context, token);
                }
                try {
                    // If linkToDeath throws, the remote binder is no longer alive, so the session
                    // is released before connectedToken is set or onConnected runs.
                    connectionResult.sessionBinder.asBinder().linkToDeath(action.deathRecipient, 0);
                } catch (RemoteException e) {
                    sessionImpl.release();
                    return;
                }
                // Uid and package name come from the original token, while versions, binder and
                // extras come from the connection result.
                action.connectedToken = new SessionTokenInfo(
                        remoteUserInfo.impl.getUid(),
                        connectionResult.libraryVersion,
                        connectionResult.interfaceVersion,
                        remoteUserInfo.impl.getPackageName(),
                        connectionResult.sessionBinder,
                        connectionResult.tokenExtras,
                        token
                );
                action.sessionExtras = connectionHints;
                // onConnected runs last so that listeners see every field already filled in.
                sessionImpl.onConnected();
                break;
            }
            case 3: {
                PositionSnapshot playbackInfo = (PositionSnapshot) actionObj;
                // Updates are skipped while requests are pending. Otherwise, with a stored
                // eventTime of 100, an incoming snapshot at 150 replaces it if the two are
                // consistent, and one at 90 is dropped.
                if (action.isConnected() && action.pendingRequests.isEmpty()) {
                    PositionSnapshot playbackInfo2 = action.playerInfo.sessionPosition;
                    if (playbackInfo2.eventTime < playbackInfo.eventTime && PositionChecks.isConsistent(playbackInfo, playbackInfo2)) {
                        action.playerInfo = action.playerInfo.withSessionPosition(playbackInfo);
                    }
                }
                break;
            }
            case 4: {
                PendingIntent sessionActivity = (PendingIntent) actionObj;
                // An equal activity, or a disconnected controller, leaves the field untouched.
                if (action.isConnected() && !Objects.equals(action.sessionActivity, sessionActivity)) {
                    action.sessionActivity = sessionActivity;
                    MediaSessionCore sessionImpl1 = action.instance;
                    // The check requires the caller to run on the session handler's looper thread.
                    ShelfHelpers.checkState(Looper.myLooper() == sessionImpl1.handler.getLooper());
                }
                break;
            }
            default: {
                Bundle sessionExtras = (Bundle) actionObj;
                MediaSessionCore sessionImpl2 = action.instance;
                if (action.isConnected()) {
                    // The old lists are kept so the recomputed ones can be compared against them.
                    FrozenArrayList oldPlayerCommands = action.resolvedButtons;
                    FrozenArrayList oldCustomCommands = action.resolvedLayout;
                    action.sessionExtras = sessionExtras;
                    action.resolvedButtons =
                            ControllerImpl.resolveButtons(
                                    action.buttonPreferences,
                                    action.customLayout,
                                    action.sessionCommands,
                                    action.intersectedCommands,
                                    action.sessionExtras
                            );
                    // Layout is recomputed after buttons for the same reason as in the connection
                    // branch.
                    action.resolvedLayout =
                            ControllerImpl.resolveLayout(
                                    action.resolvedButtons,
                                    action.customLayout,
                                    action.sessionExtras,
                                    action.sessionCommands,
                                    action.intersectedCommands
                            );
                    boolean playerCommandsUnchanged = action.resolvedButtons.equals(oldPlayerCommands);
                    boolean customCommandsUnchanged = action.resolvedLayout.equals(oldCustomCommands);
                    // The thread check runs after the recomputation, so the new fields are already
                    // stored when it fails.
                    ShelfHelpers.checkState(Looper.myLooper() == sessionImpl2.handler.getLooper());
                    // Listeners are notified only when the resolved buttons or layout actually
                    // differ from the previous ones.
                    if (!playerCommandsUnchanged || !customCommandsUnchanged) {
                        sessionImpl2.listener.onCommandsChanged();
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onRetry() {
        // Kinds 0 and default reload an error view through the fragment binding; kinds 14 and 21
        // reload through the view model.
        switch (this.kind) {
            case 0:
                MaintenanceBinding binding = ((MaintenanceFragment) this.target).binding;
                binding.errorView.reload();
                break;
            case 14:
                PromotedFragment promotedFragment = (PromotedFragment) this.target;
                promotedFragment.getViewModel().reload();
                break;
            case 21:
                StoreFragment storeFragment = (StoreFragment) this.target;
                storeFragment.getViewModel().reload();
                break;
            default:
                TaggedBooksBinding binding2 = ((TaggedBooksFragment) this.target).binding;
                binding2.errorView.reload();
                break;
        }
    }

    private static void collect(TimedSampleCollector collector, TimeRange timeRange) {
        // The range's items and duration are packed together, and the sample keeps the range's
        // start time.
        TimedSample sample = new TimedSample(timeRange.startTimeUs, ItemPacker.pack(timeRange.items, timeRange.durationUs));
        // Every sample is stored, even one that is then held back from output.
        collector.samples.add(sample);
        long j = collector.outputStartTimeUs;
        // -9223372036854775807L marks an unset start time: every sample is output then.
        if (j != -9223372036854775807L) {
            long endTimeUs = timeRange.endTimeUs;
            // With outputStartTimeUs 1000, a range ending at 900 is stored but not output, while
            // one ending at 1000 is output.
            if (endTimeUs < j) {
                return;
            }
        }
        collector.output(sample);
    }

    @Override
    public void consume(long presentationTimeUs, ParsableBytes payload) {
        // Both kinds write to the same reader outputs; kind 18 uses SeiParsing.consume and every
        // other kind uses consumeCcData.
        switch (this.kind) {
            case 18:
                SeiParsing.consume(presentationTimeUs, payload, ((CaptionSeiReader) this.target).outputs);
                return;
            default:
                SeiParsing.consumeCcData(presentationTimeUs, payload, ((CaptionSeiReader) this.target).outputs);
                return;
        }
    }

    @Override
    public Object runTask(SessionHost session, CommandTarget controller, int direction) {
        switch (this.kind) {
            case 6:
                return session.setMediaItems(controller, (FrozenList) this.target);
            case 7: {
                OnEventListener page = (OnEventListener) this.target;
                // Kind 7 always returns the empty future; the event and the success result are
                // sent only while the session is not released.
                DoneFuture loadingResult = DoneFuture.EMPTY;
                if (!session.isReleased()) {
                    page.onEvent(session.player, controller);
                    // The result is sent after the listener has run on the player.
                    ResultDispatch.send(session, controller, direction, new CommandResult(0));
                }
                return loadingResult;
            }
            default: {
                RatingValue callback = (RatingValue) this.target;
                PendingResult future = session.callback.onSetRating(session.instance, session.resolveController(controller), callback);
                // A null future from the rating callback fails here with this message instead of
                // being returned.
                ShelfHelpers.checkNotNull(future, "Callback.onSetRating must return non-null future");
                return future;
            }
        }
    }

    @Override
    public Object execute() {
        EventStore store = (EventStore) ((AccountApiClient) this.target).lazyTarget;
        SQLiteDatabase sQLiteDatabase = store.getDatabase();
        // Both statements run in one transaction. endTransaction in the finally block commits only
        // if setTransactionSuccessful was reached, so a failure in either statement rolls back
        // both.
        sQLiteDatabase.beginTransaction();
        try {
            sQLiteDatabase.compileStatement("DELETE FROM log_event_dropped").execute();
            // The clock time is concatenated into the SQL text rather than bound as a parameter.
            sQLiteDatabase.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime()).execute();
            sQLiteDatabase.setTransactionSuccessful();
            return null;
        } finally {
            sQLiteDatabase.endTransaction();
        }
    }

    public float scale(float needed) {
        // Multiplies the given value by the current density.
        return ((DensityProvider) this.target).density.value() * needed;
    }

    @Override
    public void handle(ComponentProvider eventHandler) {
        RolloutsSubscriber configProvider = (RolloutsSubscriber) this.target;
        RolloutsHandler configController = ((ConfigRegistry) (ConfigSource) eventHandler.get()).forNamespace("firebase").rolloutsState;
        ((Set) configController.subscribers).add(configProvider);
        Task task = ((ConfigFetcher) configController.fetcher).load();
        task.e((Executor) configController.executor, new RolloutsCallback(configController, task, configProvider, 13));
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null);
        }
    }

    @Override
    public Object then(Task task) {
        ((CountDownLatch) this.target).countDown();
        return null;
    }

    @Override
    public Object map(Object proxyObject, Object methodClassToken) {
        ProxyManager manager = (ProxyManager) this.target;
        List rawParams = (List) methodClassToken;
        ServiceContext serviceContext = manager.serviceContext;
        // The proxy is wrapped in a DataSource of kind 17 with the manager's service context, and
        // each raw parameter is mapped through it.
        DataSource dataSrc = new DataSource(17, serviceContext, proxyObject);
        return PointerIcons.mapEach(dataSrc, rawParams);
    }

    @Override
    public void processEvent(Event event) {
        // Each kind forwards the event to a static handler on its target's class; any unlisted
        // kind expects a VideoPlaybackController.
        switch (this.kind) {
            case 12:
                PictureInPictureButtonController controller = (PictureInPictureButtonController) this.target;
                PictureInPictureButtonController.b(controller, event);
                break;
            case 15:
                QualityButtonController controller2 = (QualityButtonController) this.target;
                QualityButtonController.a(controller2, event);
                break;
            case 16:
                RegisteringEventEmitter emitter = (RegisteringEventEmitter) this.target;
                RegisteringEventEmitter.a(emitter, event);
                break;
            default:
                VideoPlaybackController controller3 = (VideoPlaybackController) this.target;
                VideoPlaybackController.a(controller3, event);
                break;
        }
    }
}
