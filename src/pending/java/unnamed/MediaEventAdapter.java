/*
 * One object implements many callback interfaces, and each method casts owner and payload to the
 * types that callback needs, with kind choosing the branch where a method serves several uses. The
 * branches cover media-session commands such as rating and queue removal, track, surface and
 * command-set updates on a controller, batched event loading from SQLite with metadata, event
 * deletion and drop counting, future chaining, and small forwarding helpers. The object keeps no
 * mutable state of its own: every effect lands on owner, the player, the session or the database.
 * A caller must pair kind with matching owner and payload types, or a ClassCastException follows.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Surface;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.model.Video;
import com.brightcove.player.playback.MediaPlayerPlayback;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MediaEventAdapter implements SessionCommandTask, EventListener, ControllerVisitor, Consumer2, CompletionCallback, SourceListener, GuardedSection, LoadCondition, DatabaseFunction, TaskContinuation, CompleterAttacher {
   /**
    * Chooses the branch in handleCommand, accept, chainRequest and execute; the other methods
    * ignore it.
    */
   public final int kind;
   /**
    * Its type depends on kind and on the method called; each branch casts it to what that branch
    * expects.
    */
   public final Object owner;
   public final Object payload;

   public MediaEventAdapter(int kind, Object owner, Object payload) {
      this.kind = kind;
      this.owner = owner;
      this.payload = payload;
   }

   @Override
   public void handleCommand(CommandTarget target) {
      int kind = this.kind;
      Object payload = this.payload;
      LegacyStub stub = (LegacyStub) this.owner;
      switch (kind) {
         // The rating goes to the current media item, and with no current item nothing is sent.
         // checkNotNull rejects a null future from the callback.
         case 2: {
            RatingValue rating = (RatingValue) payload;
            PlayerSession session = stub.session;
            MediaEntry item = session.player.currentMediaItem();
            if (item != null) {
               String mediaId = item.mediaId;
               ShelfHelpers.checkNotNull(session.callback.onSetRating(session.mediaSession, session.resolveController(target), mediaId, rating), "Callback.onSetRating must return non-null future");
            }
            return;
         }
         // Runs the payload task against the session's player.
         case 3:
            ((PlayerTask) payload).run(stub.session.player);
            return;
         // Every other kind removes a queue item by media ID; an empty or null ID only logs a
         // warning.
         default: {
            String mediaId = ((QueueEntry) payload).mediaId;
            if (TextUtils.isEmpty(mediaId)) {
               CommonUtils2.logWarning("MediaSessionLegacyStub", "onRemoveQueueItem(): Media ID shouldn't be null");
            } else {
               AudioManagerWrapper player = stub.session.player;
               // The log message below shows that command 17 is the timeline command, so removal
               // is skipped with a warning when it is not available.
               if (player.isCommandAvailable(17)) {
                  MediaTimeline timeline = player.getCurrentTimeline();
                  TimelineWindow timelineWindow = new TimelineWindow();
                  // Linear scan over the windows: only the first window with a matching ID is
                  // removed, later duplicates stay, and no match changes nothing.
                  for (int i = 0; i < timeline.windowCount(); i++) {
                     if (TextUtils.equals(timeline.getWindow(i, timelineWindow, 0L).mediaItem.mediaId, mediaId)) {
                        player.removeMediaItem(i);
                        return;
                     }
                  }
                  return;
               }
               CommonUtils2.logWarning("MediaSessionLegacyStub", "Can't remove item by ID without COMMAND_GET_TIMELINE being available");
            }
            return;
         }
      }
   }

   @Override
   public void accept(Object value) {
      int kind = this.kind;
      Object payload = this.payload;
      Object owner = this.owner;
      switch (kind) {
         case 5: {
            PlaybackController controller = (PlaybackController) owner;
            TrackParams params = (TrackParams) payload;
            AudioManagerWrapper player = (AudioManagerWrapper) value;
            ImmutableMapping overrides = params.overrides;
            // With no overrides the params pass through unchanged. Otherwise the overrides are
            // rebuilt: an override whose group id maps to a current group with the same track
            // count is moved to that group, and the rest keep their old group. Example: an
            // override on a 3-track group whose current group still has 3 tracks is retargeted,
            // but if the current group has 4 tracks the original override is kept.
            if (!overrides.isEmpty()) {
               TrackParamsBuilder builder = params.newBuilder().clearOverrides();
               Iterator iterator = overrides.values().iterator();
               while (iterator.hasNext()) {
                  TrackOverride override = (TrackOverride) iterator.next();
                  TrackGroupInfo group = override.trackGroup;
                  TrackGroupInfo current = (TrackGroupInfo) controller.state.groupsById.get(group.id);
                  // Point the override at the current group while its track count still matches
                  if (current != null && override.trackGroup.trackCount == current.trackCount) {
                     builder.addOverride(new TrackOverride(current, override.trackIndices));
                     continue;
                  }
                  builder.addOverride(override);
               }
               params = builder.build();
            }
            player.setTrackSelectionParameters(params);
            return;
         }
         // Forwards the command target only while the session reference is non-null and the
         // session is not released.
         case 6: {
            PlaybackController controller = (PlaybackController) owner;
            CommandTarget target = (CommandTarget) payload;
            AudioManagerWrapper player = (AudioManagerWrapper) value;
            PlayerSession session = (PlayerSession) controller.sessionRef.get();
            if (session != null && !session.isReleased()) {
               session.onControllerCommand(target, false);
            }
            return;
         }
         case 8: {
            PlaybackController controller = (PlaybackController) owner;
            Surface surface = (Surface) payload;
            AudioManagerWrapper player = (AudioManagerWrapper) value;
            ((PlayerSession) controller.sessionRef.get()).getClass();
            // Dereferencing the session first makes a missing session fail before the surface
            // changes. A null surface clears both the player's holder and the controller's;
            // otherwise a new FixedSurfaceHolder wraps the surface and is stored on the controller
            // as well as set on the player.
            if (surface == null) {
               player.setVideoSurfaceHolder(null);
               controller.surfaceHolder = null;
            } else {
               player.setVideoSurfaceHolder(controller.surfaceHolder = new FixedSurfaceHolder(surface));
            }
            return;
         }
         default: {
            // Reports a downstream format change, with the dispatcher's window index and period,
            // to the listener passed in.
            DispatchTarget dispatch = (DispatchTarget) owner;
            LoadData data = (LoadData) payload;
            ((MediaLoadEventListener) value).onDownstreamFormatChanged(dispatch.windowIndex, (MediaPeriodKey) dispatch.periodId, data);
            return;
         }
      }
   }

   /**
    * Loads up to loadBatchSize events, starting with the context's priority, then reads their
    * metadata rows in one query and replaces each record that has metadata with a rebuilt copy.
    */
   @Override
   public Object apply(Object value) {
      EventStore store = (EventStore) this.owner;
      EventContext context = (EventContext) this.payload;
      SQLiteDatabase database = (SQLiteDatabase) value;
      EventStoreConfig config = store.config;
      ArrayList list = store.loadEvents(database, context, config.loadBatchSize);
      // Fill the rest of the batch with events of the other priorities
      for (Priority priority : Priority.values()) {
         if (priority != context.priority) {
            // Example: with a batch size of 10 and 7 events already loaded, the next priority may
            // add up to 3, and once remaining reaches 0 the loop stops.
            int remaining = config.loadBatchSize - list.size();
            if (remaining <= 0) {
               break;
            }
            list.addAll(store.loadEvents(database, context.withPriority(priority), remaining));
         }
      }

      HashMap metadata = new HashMap<>();
      // Builds the IN clause from the loaded ids with commas only between them, so ids 4 and 9
      // give "event_id IN (4,9)".
      StringBuilder builder = new StringBuilder("event_id IN (");
      for (int i = 0; i < list.size(); i++) {
         builder.append(((PersistedEventRecord) list.get(i)).id);
         if (i < list.size() - 1) {
            builder.append(',');
         }
      }
      StringBuilder selection = builder.append(')');
      Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"}, selection.toString(), null, null, null, null);

      // The cursor is closed in finally, so it is released even when reading a row throws.
      try {
         while (cursor.moveToNext()) {
            long eventId = cursor.getLong(0);
            // Rows are grouped by event id, and a set is created the first time an id is seen.
            Set set = (Set) metadata.get(eventId);
            if (set == null) {
               set = new HashSet<>();
               metadata.put(eventId, set);
            }
            set.add(new EventMetadata(cursor.getString(1), cursor.getString(2)));
         }
      } finally {
         cursor.close();
      }

      // Records are replaced in place through the ListIterator, which keeps their order; records
      // without metadata stay exactly as loaded.
      ListIterator iterator = list.listIterator();
      while (iterator.hasNext()) {
         PersistedEventRecord record = (PersistedEventRecord) iterator.next();
         long id = record.id;
         if (!metadata.containsKey(id)) {
            continue;
         }
         EventBuilder eventBuilder = record.event.toBuilder();
         for (EventMetadata entry : (Set<EventMetadata>) metadata.get(id)) {
            eventBuilder.addMetadata(entry.key, entry.value);
         }
         EventContext recordContext = record.context;
         EventRecord event = eventBuilder.build();
         iterator.set(new PersistedEventRecord(id, recordContext, event));
      }

      return list;
   }

   /**
    * Applies new session command sets to a connected controller. Effective player commands and
    * button layouts are recomputed only when their inputs change, and listeners are then told
    * about each kind of change.
    */
   @Override
   public void visit(ControllerImpl controller) {
      SessionCommands commands = (SessionCommands) this.owner;
      PlayerCommandSet playerCommands = (PlayerCommandSet) this.payload;
      MediaSessionCore core = controller.core;
      // A disconnected controller, or one whose two stored sets already equal the new ones, is
      // left untouched.
      if (controller.isConnected()) {
         boolean samePlayerCommands = Objects.equals(controller.sessionPlayerCommands, playerCommands);
         boolean sameCommands = Objects.equals(controller.sessionCommands, commands);
         if (!samePlayerCommands || !sameCommands) {
            controller.sessionCommands = commands;
            boolean playerCommandsChanged;
            if (!samePlayerCommands) {
               controller.sessionPlayerCommands = playerCommands;
               PlayerCommandSet previous = controller.effectivePlayerCommands;
               // Effective commands are the intersection of the session's player commands and the
               // controller's own, so a new session set that leaves the intersection unchanged
               // counts as no change.
               playerCommandsChanged = !(controller.effectivePlayerCommands = ControllerImpl.intersect(playerCommands, controller.intrinsicPlayerCommands)).equals(previous);
            } else {
               playerCommandsChanged = false;
            }

            boolean buttonsChanged;
            boolean resolvedChanged;
            // Layouts depend on the session commands and the effective player commands, so they
            // are rebuilt when either differs; resolvedButtons is derived from the freshly built
            // mediaButtons, which is why mediaButtons is assigned first.
            if (sameCommands && !playerCommandsChanged) {
               buttonsChanged = false;
               resolvedChanged = false;
            } else {
               ButtonLayout oldButtons = controller.mediaButtons;
               ButtonLayout oldResolved = controller.resolvedButtons;
               controller.resolvedButtons = ControllerImpl.resolveLayout(controller.mediaButtons = ControllerImpl.buildLayout(controller.customLayout, controller.buttonPreferences, commands, controller.effectivePlayerCommands, controller.extras), controller.buttonPreferences, controller.extras, commands, controller.effectivePlayerCommands);
               buttonsChanged = !controller.mediaButtons.equals(oldButtons);
               resolvedChanged = !controller.resolvedButtons.equals(oldResolved);
            }

            // Queues a listener event for the change in player commands.
            if (playerCommandsChanged) {
               controller.listeners.queueEvent(13, new ControllerEventAction(controller, 0));
            }

            if (!sameCommands) {
               core.getClass();
               // checkState requires the calling thread to be the core handler's looper thread
               // before any core listener is touched.
               ShelfHelpers.checkState(Looper.myLooper() == core.handler.getLooper());
               core.listener.onCommandsChanged();
            }

            if (resolvedChanged) {
               core.getClass();
               ShelfHelpers.checkState(Looper.myLooper() == core.handler.getLooper());
               core.listener.getClass();
            }

            if (buttonsChanged) {
               core.getClass();
               ShelfHelpers.checkState(Looper.myLooper() == core.handler.getLooper());
               core.listener.onLayoutChanged();
            }
         }
      }
   }

   /**
    * Performs at most one read. When the reader is not finished, it prepares the reader, resolves
    * the start against the reader's origin, stores that start back into the position and reads up
    * to start + length; finished becomes true when read returns false. Example: a resolved start
    * of 100 with length 50 reads up to 150. Later calls only return the flag.
    */
   @Override
   public boolean isComplete() {
      StreamReader reader = (StreamReader) this.owner;
      ReadPosition position = (ReadPosition) this.payload;
      if (!reader.finished) {
         reader.prepare();
         long start = position.start = ReadPosition.resolve(reader.origin, position.start);
         reader.finished = !reader.read(reader.buffer, start + position.length);
      }
      return reader.finished;
   }

   @Override
   public Object chainRequest(PlayerSession session, CommandTarget target, int sequence) {
      int kind = this.kind;
      Object payload = this.payload;
      Object owner = this.owner;
      switch (kind) {
         // Asks the session callback to apply the rating to the given media ID and returns its
         // future, rejecting a null one.
         case 7: {
            String mediaId = (String) owner;
            RatingValue rating = (RatingValue) payload;
            Result result = session.callback.onSetRating(session.mediaSession, session.resolveController(target), mediaId, rating);
            ShelfHelpers.checkNotNull(result, "Callback.onSetRating must return non-null future");
            return result;
         }
         // A released session returns at once with a SessionResult of -100 and never calls the
         // previous step. Otherwise the previous step's future is transformed asynchronously by a
         // SessionCallbackTask; this branch and the default differ only in the payload type and
         // the task kind, 10 or 11.
         case 9: {
            CompletionCallback previous = (CompletionCallback) owner;
            ResultTransform transform = (ResultTransform) payload;
            return session.isReleased() ? ImmediateFutures.of(new SessionResult(-100)) : FutureUtils.transformAsync((Result) previous.chainRequest(session, target, sequence), new SessionCallbackTask(session, target, transform, 10));
         }
         default: {
            CompletionCallback previous = (CompletionCallback) owner;
            ResultCallback callback = (ResultCallback) payload;
            return session.isReleased() ? ImmediateFutures.of(new SessionResult(-100)) : FutureUtils.transformAsync((Result) previous.chainRequest(session, target, sequence), new SessionCallbackTask(session, target, callback, 11));
         }
      }
   }

   @Override
   public Object execute() {
      int kind = this.kind;
      Object payload = this.payload;
      AccountApiClient client = (AccountApiClient) this.owner;
      switch (kind) {
         // Deletes all given event ids in one statement; an empty iterable skips the database
         // entirely.
         case 17: {
            Iterable ids = (Iterable) payload;
            EventStore store = (EventStore) client.descriptor;
            store.getClass();
            if (ids.iterator().hasNext()) {
               String sql = "DELETE FROM events WHERE _id in ".concat(EventStore.toIdList(ids));
               store.getDatabase().compileStatement(sql).execute();
            }
            return null;
         }
         // For each map entry, records the Integer count, widened to long, as dropped for its
         // string key with the INVALID_PAYLOD reason.
         default:
            for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) payload).entrySet()) {
               EventStore store = (EventStore) client.lazyTarget;
               long count = ((Integer) entry.getValue()).intValue();
               String key = (String) entry.getKey();
               store.recordDropped(count, DropReason.INVALID_PAYLOD, key);
            }
            return null;
      }
   }

   /**
    * A FlagSetter over a fresh cancellation flag is registered on the completer's future, if there
    * is one, and runs directly when the future completes. The same flag goes to the CompleterTask
    * that the executor runs with the producer. With no future, no listener is added, but the task
    * still runs.
    */
   @Override
   public Object attach(Completer completer) {
      Executor executor = (Executor) this.owner;
      AsyncProducer producer = (AsyncProducer) this.payload;
      AtomicBoolean cancelled = new AtomicBoolean(false);
      FlagSetter onCancel = new FlagSetter(cancelled, 1);
      ListenableResult future = completer.future;
      if (future != null) {
         future.addListener(onCancel, DirectExecutor.INSTANCE);
      }
      executor.execute(new CompleterTask(cancelled, completer, producer, 0));
      return UnitValue.INSTANCE;
   }

   /**
    * Passes one source to two listeners, first and then second.
    */
   @Override
   public void forwardSink(RequestSource source) {
      SourceListener first = (SourceListener) this.owner;
      SourceListener second = (SourceListener) this.payload;
      first.forwardSink(source);
      second.forwardSink(source);
   }

   @Override
   public Object removeFromCache(Task task) {
      Factory factory = (Factory) this.owner;
      String key = (String) this.payload;
      // The pending entry for the key is removed while holding the factory's lock, and the task is
      // returned unchanged so the method can sit in a continuation chain.
      synchronized (factory) {
         ((MetadataKey) factory.pending).remove(key);
         return task;
      }
   }

   /**
    * Passes the video and the event to MediaPlayerPlayback.e together with the playback in owner.
    */
   @Override
   public void processEvent(Event event) {
      MediaPlayerPlayback.e((MediaPlayerPlayback) this.owner, (Video) this.payload, event);
   }
}
