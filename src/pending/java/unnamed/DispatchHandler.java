/*
 * Serves many single-method callback interfaces from one class: each instance stores an integer
 * kind plus two untyped objects, payload and target, and every interface method casts them to the
 * types it expects. The methods create, run, then and invoke switch on kind, with the default
 * branch taking any kind not listed; the other methods ignore kind, so whoever constructs an
 * instance must pair kind, payload and target consistently or a ClassCastException follows. Uses
 * include traced or version-reporting component factories, codec scoring, media-session binder
 * calls, analytics listener dispatch, and remote-config fetch and realtime-connection
 * continuations.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.Trace;
import android.util.Log;
import android.util.Pair;
import android.view.Surface;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.view.BaseVideoView;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.messaging.FirebaseMessagingService;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DispatchHandler implements EventListener, InstanceFactory, ResultMapper, TaskContinuation, ListenerEvent, CompletionListener, ExtractorFactory, IterationFinishedListener, FutureResolver, CodecScorer, RemoteSessionCall, Visitor {
	/**
	 * Selects the branch in create, run, then and invoke; the remaining methods never read it.
	 */
	public final int kind;
	public final Object payload;
	public final Object target;

	public DispatchHandler(int kind, Object payload, Object target) {
		this.kind = kind;
		this.payload = payload;
		this.target = target;
	}

	@Override
	public Object create(ContextHolder container) {
		int kind = this.kind;
		Object target = this.target;
		// This cast runs before the switch, so both branches need payload to be a String: the
		// trace section name for kind 1, and the VersionEntry name otherwise.
		String payload = (String) this.payload;
		switch (kind) {
			case 1: {
				TracedFactory traced = (TracedFactory) target;
				// The finally makes endSection run even if the delegate throws, keeping
				// beginSection and endSection balanced on this thread.
				try {
					Trace.beginSection(payload);
					return traced.delegate.create(container);
				} finally {
					Trace.endSection();
				}
			}
			default: {
				// Any kind other than 1 builds a VersionEntry whose value depends on source.kind;
				// s stays empty whenever the value cannot be found.
				LibraryVersionSource source = (LibraryVersionSource) target;
				Context context = (Context) container.get(Context.class);
				int typeId = source.kind;
				String s = "";
				// source.kind 19 and 20 give the app's target and minimum SDK as decimal text, 21
				// gives a device-type label, and any other value gives the installer package name
				// passed through FirebaseCommonRegistrar.a.
				switch (typeId) {
					case 19: {
						ApplicationInfo applicationInfo = context.getApplicationInfo();
						if (applicationInfo != null) {
							s = String.valueOf(applicationInfo.targetSdkVersion);
						}
						break;
					}
					case 20: {
						ApplicationInfo applicationInfo = context.getApplicationInfo();
						if (applicationInfo != null) {
							s = String.valueOf(applicationInfo.minSdkVersion);
						}
						break;
					}
					// Features are tested in the order tv, watch, auto, embedded, so the first one
					// present wins; a device reporting none keeps s empty.
					case 21:
						if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
							s = "tv";
						} else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
							s = "watch";
						} else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
							s = "auto";
						} else if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
							s = "embedded";
						}
						break;
					default: {
						// getInstallerPackageName returns null when no installer is recorded, and
						// s then stays empty.
						String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
						if (installerPackageName != null) {
							s = FirebaseCommonRegistrar.a(installerPackageName);
						}
						break;
					}
				}
				return new VersionEntry(payload, s);
			}
		}
	}

	/**
	 * Returns 1 only when the codec's MIME type equals the format's sample MIME type or its
	 * alternate type, and the codec both supports and is compatible with the format. Otherwise it
	 * returns 0; for example, a codec whose type matches but whose isFormatSupported returns false
	 * scores 0.
	 */
	@Override
	public int score(Object o) {
		Context context = (Context) this.payload;
		Format format = (Format) this.target;
		CodecDescriptor item = (CodecDescriptor) o;
		String itemName = item.mimeType;
		if (!itemName.equals(format.sampleMimeType) && !itemName.equals(CodecUtils.getAltMimeType(format))) {
			return 0;
		}
		if (item.isFormatSupported(context, format, false) && item.isFormatCompatible(format)) {
			return 1;
		}
		return 0;
	}

	/**
	 * Forwards the stored player and snapshot to the controller.
	 */
	@Override
	public void visit(SessionController controller) {
		controller.updatePlayer((WrappedPlayer) payload, (PlayerSnapshot) target);
	}

	/**
	 * Makes one binder call on behalf of holder.stub, tagged with index. Kind 23 sends speed and
	 * pitch in a Bundle, 24 sends a Surface, 25 sends the payload's bundle, and any other kind
	 * sends the track-selection bundle.
	 */
	@Override
	public void run(SessionBinder binder, int index) throws RemoteException {
		int kind = this.kind;
		Object target = this.target;
		SessionController holder = (SessionController) this.payload;
		switch (kind) {
			case 23: {
				PlaybackSettings settings = (PlaybackSettings) target;
				ControllerStub stub = holder.stub;
				// Fails with a NullPointerException if settings is null, before the Bundle is
				// built.
				settings.getClass();
				Bundle bundle = new Bundle();
				bundle.putFloat(PlaybackSettings.KEY_SPEED, settings.speed);
				bundle.putFloat(PlaybackSettings.KEY_PITCH, settings.pitch);
				binder.setPlaybackSettings(stub, index, bundle);
				return;
			}
			case 24: {
				Surface surface = (Surface) target;
				binder.setSurface(holder.stub, index, surface);
				return;
			}
			case 25: {
				SessionPayload sessionPayload = (SessionPayload) target;
				binder.sendPayload(holder.stub, index, sessionPayload.toBundle());
				return;
			}
			default: {
				TrackSelectionSettings selection = (TrackSelectionSettings) target;
				binder.setTrackSelection(holder.stub, index, selection.toBundle());
				return;
			}
		}
	}

	/**
	 * Returns exactly one extractor: a WrappingExtractor around the factory's extractor when the
	 * factory supports the format, or else an UnsupportedFormatExtractor for that format.
	 */
	@Override
	public StreamExtractor[] createExtractors() {
		ExtractorProvider holder = (ExtractorProvider) this.payload;
		Format format = (Format) this.target;
		return new StreamExtractor[]{holder.factory.supportsFormat(format) ? new WrappingExtractor(holder.factory.create(format), null) : new UnsupportedFormatExtractor(format)};
	}

	/**
	 * Pairs the flags with the dispatcher's eventTimes in an AnalyticsEvents and hands it, with
	 * the stored player, to the callback.
	 */
	@Override
	public void onIterationFinished(Object o, EventFlags flags) {
		AnalyticsDispatcher holder = (AnalyticsDispatcher) this.payload;
		PlayerHandle player = (PlayerHandle) target;
		((AnalyticsCallback) o).onEvents(player, new AnalyticsEvents(flags, holder.eventTimes));
	}

	/**
	 * Runs the stored action on the stored executor for this completer. One AtomicBoolean,
	 * initially false, is given both to a FlagRunnable listening on the completer's future and to
	 * the QueuedRunnable, so the two share that state. The listener runs inline through
	 * DirectExecutor; if the completer has no future, only the queued runnable holds the flag.
	 */
	@Override
	public Object attachCompleter(CompleterFuture completer) {
		Executor executor = (Executor) this.payload;
		DeferredAction target = (DeferredAction) this.target;
		AtomicBoolean flag = new AtomicBoolean(false);
		FlagRunnable cancelListener = new FlagRunnable(flag, 0);
		FutureBase future = completer.future;
		if (future != null) {
			future.addListener(cancelListener, DirectExecutor.INSTANCE);
		}
		executor.execute(new QueuedRunnable(flag, completer, target, 13));
		return "setForegroundAsync";
	}

	@Override
	public Object then(Task task) {
		// Any throwable from the branches is rethrown unchanged through sneakyThrow, so checked
		// exceptions escape without a throws clause.
		try {
			int kind = this.kind;
			boolean flag = true;
			switch (kind) {
				// Records the fetch outcome in preferences. When task.j() is true, status -1 and
				// the date's time in milliseconds are written. Otherwise, if task.g() is non-null,
				// a ThrottleException writes status 2 and any other exception writes 1. If
				// task.g() is null, nothing is written. The task itself is always returned.
				case 3: {
					FetchHandler owner = (FetchHandler) this.payload;
					Date date = (Date) this.target;
					if (task.j()) {
						FetchMetadata metadata = (FetchMetadata) owner.metadata;
						// Every write to these preferences holds metadata.lock, so writes made
						// under that lock do not interleave.
						synchronized (metadata.lock) {
							metadata.prefs.edit().putInt("last_fetch_status", -1)
									.putLong("last_fetch_time_in_millis", date.getTime()).apply();
						}
					} else {
						Exception e = task.g();
						if (e != null) {
							boolean throttled = e instanceof ThrottleException;
							FetchMetadata metadata = (FetchMetadata) owner.metadata;
							Object lock = metadata.lock;
							if (throttled) {
								synchronized (lock) {
									metadata.prefs.edit().putInt("last_fetch_status", 2).apply();
								}
							} else {
								synchronized (lock) {
									metadata.prefs.edit().putInt("last_fetch_status", 1).apply();
								}
							}
						}
					}
					return task;
				}
				case 4:
					// Delegates to fetch with 0L as the second argument and target as the map.
					return ((FetchHandler) this.payload).fetch(task, 0L, (HashMap) this.target);
				default: {
					// Handles one realtime connection attempt and then decides whether to retry,
					// report an error or stop.
					RealtimeConnection owner = (RealtimeConnection) this.payload;
					PendingTask pending = (PendingTask) this.target;
					AnalyticsEventFactory analytics = owner.analytics;
					InputStream stream = null;
					InputStream errorStream = null;
					Integer integer = null;
					try {
						// A failed pending task becomes an IOException, so the catch below treats
						// it like any connection error.
						if (!pending.isSuccessful()) {
							throw new IOException(pending.getException());
						}
						// The connection is kept on owner because finally reads its error stream
						// again for a 403.
						stream = (owner.connection = (HttpURLConnection) pending.getResult()).getInputStream();
						errorStream = owner.connection.getErrorStream();
						int responseCode = owner.connection.getResponseCode();
						integer = responseCode;
						// Only a 200 resets the retry budget to 8, saves the initial state with 0,
						// and starts a stream listener; any other code goes straight to finally
						// with integer set.
						if (responseCode == 200) {
							synchronized (owner) {
								owner.retryBudget = 8;
							}
							owner.retryStore.save(FetchMetadata.INITIAL_STATE, 0);
							(owner.streamListener = owner.createStreamListener(owner.connection)).listen();
						}
					} catch (IOException e2) {
						// If owner was closed during the attempt the budget is reset without
						// logging; otherwise the failure is logged and the retry logic in finally
						// applies.
						if (owner.closed) {
							synchronized (owner) {
								owner.retryBudget = 8;
							}
						} else {
							Log.d("FirebaseRemoteConfig",
									"Exception connecting to real-time RC backend. Retrying the connection...", e2);
						}
					} finally {
						// Streams are closed and running is cleared on every path, before the
						// retry decision.
						owner.closeStreams(stream, errorStream);
						synchronized (owner) {
							owner.running = false;
						}
						// Retry stays on unless owner is closed or a response code arrived that
						// isRetryable rejects. An IOException before any response leaves integer
						// null, so the retry stays on.
						if (owner.closed || integer != null && !RealtimeConnection.isRetryable(integer)) {
							flag = false;
						}
						if (flag) {
							analytics.getClass();
							owner.recordFailure(new Date(System.currentTimeMillis()));
						}
						// A 200 still calls retryLater. A rejected non-200 code instead propagates
						// a RealtimeError with that code; for 403 the message comes from the error
						// stream in place of the fixed text. When owner is closed and no code
						// arrived, neither branch runs.
						if (flag || integer != null && integer.intValue() == 200) {
							owner.retryLater();
						} else if (integer != null) {
							String s = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", integer);
							String s1 = integer.intValue() == 403 ? RealtimeConnection.readErrorMessage(owner.connection.getErrorStream()) : s;
							owner.propagateError(new RealtimeError(integer.intValue(), s1, 0));
						}
					}
					// Cleared after the attempt so the next one does not see a stale connection or
					// listener.
					owner.connection = null;
					owner.streamListener = null;
					return w46.m(null);
				}
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Delivers one stored event to listener o. Kinds 6 to 17, except 7, pass payload as an
	 * AnalyticsEventTime plus target to the matching AnalyticsCallback method. Kind 27 and the
	 * default pass a media item and an Integer to a PlayerListener.
	 */
	@Override
	public void invoke(Object o) {
		int kind = this.kind;
		Object target = this.target;
		Object payload = this.payload;
		switch (kind) {
			case 6: {
				AnalyticsEventTime eventTime = (AnalyticsEventTime) payload;
				PlaybackSettings settings = (PlaybackSettings) target;
				((AnalyticsCallback) o).onPlaybackParametersChanged(eventTime, settings);
				return;
			}
			case 8: {
				AnalyticsEventTime eventTime = (AnalyticsEventTime) payload;
				AudioSettings audio = (AudioSettings) target;
				((AnalyticsCallback) o).onAudioAttributesChanged(eventTime, audio);
				return;
			}
			case 9: {
				AnalyticsEventTime eventTime = (AnalyticsEventTime) payload;
				MetadataEntries metadata = (MetadataEntries) target;
				((AnalyticsCallback) o).onMetadata(eventTime, metadata);
				return;
			}
			case 10: {
				AnalyticsEventTime eventTime = (AnalyticsEventTime) payload;
				// Kinds 10 and 12 both call onCues, with a List here and a CueBatch in kind 12, so
				// different overloads receive them.
				List list = (List) target;
				((AnalyticsCallback) o).onCues(eventTime, list);
				return;
			}
			case 11: {
				AnalyticsEventTime eventTime = (AnalyticsEventTime) payload;
				TracksInfo tracks = (TracksInfo) target;
				((AnalyticsCallback) o).onTracksChanged(eventTime, tracks);
				return;
			}
			case 12: {
				AnalyticsEventTime eventTime = (AnalyticsEventTime) payload;
				CueBatch cues = (CueBatch) target;
				((AnalyticsCallback) o).onCues(eventTime, cues);
				return;
			}
			case 13: {
				AnalyticsEventTime eventTime = (AnalyticsEventTime) payload;
				DeviceDetails device = (DeviceDetails) target;
				((AnalyticsCallback) o).onDeviceInfoChanged(eventTime, device);
				return;
			}
			case 14: {
				AnalyticsEventTime eventTime = (AnalyticsEventTime) payload;
				VideoDimensions size = (VideoDimensions) target;
				AnalyticsCallback callback = (AnalyticsCallback) o;
				callback.onVideoSizeChanged(eventTime, size);
				// Both overloads are called; the second gets width, height, 0 and pixelRatio.
				callback.onVideoSizeChanged(eventTime, size.width, size.height, 0, size.pixelRatio);
				return;
			}
			case 15: {
				AnalyticsEventTime eventTime = (AnalyticsEventTime) payload;
				TrackSelectionSettings selection = (TrackSelectionSettings) target;
				((AnalyticsCallback) o).onTrackSelectionParametersChanged(eventTime, selection);
				return;
			}
			case 16: {
				AnalyticsEventTime eventTime = (AnalyticsEventTime) payload;
				DrmLoadInfo loadInfo = (DrmLoadInfo) target;
				AnalyticsCallback callback = (AnalyticsCallback) o;
				// The eventTime-only overload is notified first, then the one that takes loadInfo.
				callback.onDrmKeysLoaded(eventTime);
				callback.onDrmKeysLoaded(eventTime, loadInfo);
				return;
			}
			case 17: {
				AnalyticsEventTime eventTime = (AnalyticsEventTime) payload;
				CommandSet commands = (CommandSet) target;
				((AnalyticsCallback) o).onAvailableCommandsChanged(eventTime, commands);
				return;
			}
			case 27: {
				MediaEntry entry = (MediaEntry) payload;
				Integer integer = (Integer) target;
				((PlayerListener) o).onMediaItemTransition(entry, integer);
				return;
			}
			default: {
				ContextHolder holder = (ContextHolder) payload;
				Integer integer = (Integer) target;
				((PlayerListener) o).onMediaItemTransition(((WrappedPlayer) holder.value).currentItem(), integer);
				return;
			}
		}
	}

	/**
	 * Ignores its Void argument, stores w46.m(value) in holder.cached under holder's lock, and
	 * returns the result of a second w46.m(value) call.
	 */
	@Override
	public PendingTask map(Object o) {
		ResultCache holder = (ResultCache) this.payload;
		FetchedConfig value = (FetchedConfig) this.target;
		Void v = (Void) o;
		synchronized (holder) {
			holder.cached = w46.m(value);
		}
		return w46.m(value);
	}

	/**
	 * Ignores the completed task and passes the stored Intent to FirebaseMessagingService.a on the
	 * stored service.
	 */
	@Override
	public void onComplete(Task task) {
		((FirebaseMessagingService) payload).a((Intent) target);
	}

	/**
	 * Forwards the stored view and Pair, with the event, to BaseVideoView.b.
	 */
	@Override
	public void processEvent(Event event) {
		BaseVideoView.b((BaseVideoView) payload, (Pair) target, event);
	}

	// Rethrows any throwable, checked or not, without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
