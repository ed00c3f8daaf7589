/*
 * Mirrors platform MediaController callbacks into a MediaSessionHolder that is held only through a
 * weak reference, so the callback does not keep the holder reachable. Each change handler first
 * checks that the holder still exists. It then replaces the holder state's snapshot with a new
 * MediaSessionSnapshot that copies every field except the changed one, and calls update()
 * afterwards so the update sees the new snapshot. Playback state goes through the holder's own
 * setter, session destruction releases the state's core, and session events are posted to the
 * core's event channel.
 */
package unnamed;

import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.PlaybackState;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class WeakMediaControllerCallback extends MediaController.Callback {
    /**
     * Cleared once the holder is garbage collected; every callback reads it once and does nothing
     * when it yields null.
     */
    public final WeakReference ownerRef;

    public WeakMediaControllerCallback(MediaSessionHolder mediaSessionHolder) {
        this.ownerRef = new WeakReference<>(mediaSessionHolder);
    }

    @Override // android.media.session.MediaController.Callback
    public final void onAudioInfoChanged(MediaController.PlaybackInfo playbackInfo) {
        String volumeControlId;
        MediaSessionHolder mediaSessionHolder = (MediaSessionHolder) this.ownerRef.get();
        if (mediaSessionHolder != null && playbackInfo != null) {
            int playbackType = playbackInfo.getPlaybackType();
            // The volume control id is read only on API level 30 and above; older releases leave
            // it null.
            if (Build.VERSION.SDK_INT >= 30) {
                volumeControlId = playbackInfo.getVolumeControlId();
            } else {
                volumeControlId = null;
            }
            boolean z = false;
            // The check receives false only when the playback type is 1 and an id was read; every
            // other combination passes true.
            if (playbackType == 1 && volumeControlId != null) {
                z = true;
            }
            ShelfHelpers.check(!z);
            // Audio attributes are converted to the app's own form, while volume control, maximum
            // and current volume are copied as reported.
            PlaybackInfo2 playbackInfo2 = new PlaybackInfo2(playbackType, AudioAttributesHelper.fromAudioAttributes(playbackInfo.getAudioAttributes()), playbackInfo.getVolumeControl(), playbackInfo.getMaxVolume(), playbackInfo.getCurrentVolume(), volumeControlId);
            MediaSessionState mediaSessionState = mediaSessionHolder.state;
            MediaSessionSnapshot mediaSessionSnapshot = mediaSessionState.snapshot;
            // Only the playback info changes; the other seven fields come from the current
            // snapshot.
            mediaSessionState.snapshot = new MediaSessionSnapshot(playbackInfo2, (PlaybackStateValue) mediaSessionSnapshot.playbackState, (MediaMetadataHolder) mediaSessionSnapshot.metadata, mediaSessionSnapshot.queue, (CharSequence) mediaSessionSnapshot.queueTitle, mediaSessionSnapshot.activeQueueItemId, mediaSessionSnapshot.flags, (Bundle) mediaSessionSnapshot.extras);
            mediaSessionHolder.update();
        }
    }

    @Override // android.media.session.MediaController.Callback
    public final void onExtrasChanged(Bundle bundle) {
        // Sanitizing runs before the holder check, so it happens even when the holder is gone.
        Bundle sanitize = BundleSanitizer.sanitize(bundle);
        MediaSessionHolder mediaSessionHolder = (MediaSessionHolder) this.ownerRef.get();
        if (mediaSessionHolder != null) {
            MediaSessionState mediaSessionState = mediaSessionHolder.state;
            // A null result from sanitizing becomes a fresh empty Bundle, so this path never
            // stores null extras in the snapshot.
            if (sanitize == null) {
                sanitize = new Bundle();
            }
            MediaSessionSnapshot mediaSessionSnapshot = mediaSessionState.snapshot;
            mediaSessionState.snapshot = new MediaSessionSnapshot((PlaybackInfo2) mediaSessionSnapshot.playbackInfo, (PlaybackStateValue) mediaSessionSnapshot.playbackState, (MediaMetadataHolder) mediaSessionSnapshot.metadata, mediaSessionSnapshot.queue, (CharSequence) mediaSessionSnapshot.queueTitle, mediaSessionSnapshot.activeQueueItemId, mediaSessionSnapshot.flags, sanitize);
            // Set in addition to the snapshot change, which no other handler here does.
            mediaSessionState.extrasChanged = true;
            mediaSessionHolder.update();
        }
    }

    @Override // android.media.session.MediaController.Callback
    public final void onMetadataChanged(MediaMetadata mediaMetadata) {
        MediaSessionHolder mediaSessionHolder = (MediaSessionHolder) this.ownerRef.get();
        if (mediaSessionHolder != null) {
            KeyTypeMap keyTypes = MediaMetadataHolder.KEY_TYPES;
            MediaMetadataHolder holder;
            // Null metadata stores a null holder in the snapshot, clearing the previous metadata.
            if (mediaMetadata != null) {
                // copies the platform metadata through a parcel
                Parcel parcel = Parcel.obtain();
                mediaMetadata.writeToParcel(parcel, 0);
                // Rewinds to the start so the creator reads from the first written byte; the
                // parcel is recycled after reading and must not be used afterwards.
                parcel.setDataPosition(0);
                holder = MediaMetadataHolder.CREATOR.createFromParcel(parcel);
                parcel.recycle();
                // Keeps the original platform object alongside the parcel copy.
                holder.platformMetadata = mediaMetadata;
            } else {
                holder = null;
            }
            MediaSessionState mediaSessionState = mediaSessionHolder.state;
            MediaSessionSnapshot mediaSessionSnapshot = mediaSessionState.snapshot;
            mediaSessionState.snapshot = new MediaSessionSnapshot((PlaybackInfo2) mediaSessionSnapshot.playbackInfo, (PlaybackStateValue) mediaSessionSnapshot.playbackState, holder, mediaSessionSnapshot.queue, (CharSequence) mediaSessionSnapshot.queueTitle, mediaSessionSnapshot.activeQueueItemId, mediaSessionSnapshot.flags, (Bundle) mediaSessionSnapshot.extras);
            mediaSessionHolder.update();
        }
    }

    @Override // android.media.session.MediaController.Callback
    public final void onPlaybackStateChanged(PlaybackState playbackState) {
        MediaSessionHolder mediaSessionHolder = (MediaSessionHolder) this.ownerRef.get();
        // A state is forwarded only while the holder's playbackStateValue is null; once it is set,
        // platform updates are ignored here. Unlike the other handlers, this one goes through
        // setPlaybackState rather than rebuilding the snapshot.
        if (mediaSessionHolder != null && mediaSessionHolder.playbackStateValue == null) {
            mediaSessionHolder.setPlaybackState(PlaybackStateValue.fromPlatform(playbackState));
        }
    }

    @Override // android.media.session.MediaController.Callback
    public final void onQueueChanged(List list) {
        MediaSessionHolder mediaSessionHolder = (MediaSessionHolder) this.ownerRef.get();
        if (mediaSessionHolder != null) {
            // The list is copied into an ArrayList and then wrapped as the state's immutable queue
            // before being stored.
            ArrayList arrayList = QueueUtil.toArrayList(list);
            MediaSessionState mediaSessionState = mediaSessionHolder.state;
            MediaSessionSnapshot mediaSessionSnapshot = mediaSessionState.snapshot;
            List immutableQueue = MediaSessionState.immutableQueue(arrayList);
            mediaSessionState.snapshot = new MediaSessionSnapshot((PlaybackInfo2) mediaSessionSnapshot.playbackInfo, (PlaybackStateValue) mediaSessionSnapshot.playbackState, (MediaMetadataHolder) mediaSessionSnapshot.metadata, immutableQueue, (CharSequence) mediaSessionSnapshot.queueTitle, mediaSessionSnapshot.activeQueueItemId, mediaSessionSnapshot.flags, (Bundle) mediaSessionSnapshot.extras);
            mediaSessionHolder.update();
        }
    }

    @Override // android.media.session.MediaController.Callback
    public final void onQueueTitleChanged(CharSequence charSequence) {
        MediaSessionHolder mediaSessionHolder = (MediaSessionHolder) this.ownerRef.get();
        if (mediaSessionHolder != null) {
            MediaSessionState mediaSessionState = mediaSessionHolder.state;
            MediaSessionSnapshot mediaSessionSnapshot = mediaSessionState.snapshot;
            // The title is stored as received, null included.
            mediaSessionState.snapshot = new MediaSessionSnapshot((PlaybackInfo2) mediaSessionSnapshot.playbackInfo, (PlaybackStateValue) mediaSessionSnapshot.playbackState, (MediaMetadataHolder) mediaSessionSnapshot.metadata, mediaSessionSnapshot.queue, charSequence, mediaSessionSnapshot.activeQueueItemId, mediaSessionSnapshot.flags, (Bundle) mediaSessionSnapshot.extras);
            mediaSessionHolder.update();
        }
    }

    @Override // android.media.session.MediaController.Callback
    public final void onSessionDestroyed() {
        MediaSessionHolder mediaSessionHolder = (MediaSessionHolder) this.ownerRef.get();
        if (mediaSessionHolder != null) {
            // Releases the state's core and leaves the snapshot as it was.
            mediaSessionHolder.state.core.release();
        }
    }

    @Override // android.media.session.MediaController.Callback
    public final void onSessionEvent(String str, Bundle bundle) {
        Bundle sanitize = BundleSanitizer.sanitize(bundle);
        MediaSessionHolder mediaSessionHolder = (MediaSessionHolder) this.ownerRef.get();
        if (mediaSessionHolder != null) {
            MediaSessionState mediaSessionState = mediaSessionHolder.state;
            // A null event name drops the event after the holder has been fetched; null extras
            // become Bundle.EMPTY below.
            if (str == null) {
                return;
            }
            if (sanitize == null) {
                sanitize = Bundle.EMPTY;
            }
            ResourceHandle core = mediaSessionState.core;
            // Must run on the thread whose looper backs the core's handler; the check receives
            // false otherwise.
            ShelfHelpers.checkState(Looper.myLooper() == core.handler.getLooper());
            // Posts the event name and extras as a QueueEvent to the core's event channel.
            core.eventChannel.post(new QueueEvent(str, sanitize));
        }
    }
}
