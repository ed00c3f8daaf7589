/*
 * Base for media-session callbacks in which every on* hook is a no-op and onMediaButtonEvent
 * returns false, so subclasses override only what they handle. The two constructors set up
 * different state. The no-argument one creates a plain lock object, a CallbackHandler bound to
 * this, and a weak session reference that points at nothing. The ServiceState one stores that
 * state, uses a new ArrayList as the lock, and leaves callbackHandler and sessionRef null.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.ResultReceiver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class MediaSessionCallback {
    /**
     * Typed as Object because each constructor stores a different kind of value here.
     */
    public final Object lock;
    public Object callbackHandler;
    public Object sessionRef;
    public Object state;

    public MediaSessionCallback() {
        lock = new Object();
        callbackHandler = new CallbackHandler(0, this);
        // Starts as a weak reference to null, so no session is attached until it is replaced.
        sessionRef = new WeakReference<>(null);
    }

    public MediaSessionCallback(ServiceState state) {
        this.state = state;
        lock = new ArrayList<>();
    }

    public void onCommand(String command, Bundle extras, ResultReceiver response) {
    }

    public boolean onMediaButtonEvent(Intent mediaButtonIntent) {
        // False tells the caller the button event was not handled here.
        return false;
    }

    public void onPlay() {
    }

    public void onPlayFromMediaId(String mediaId, Bundle extras) {
    }

    public void onPlayFromSearch(String query, Bundle extras) {
    }

    public void onSkipToQueueItem(long id) {
    }

    public void onPause() {
    }

    public void onSkipToNext() {
    }

    public void onSkipToPrevious() {
    }

    public void onFastForward() {
    }

    public void onRewind() {
    }

    public void onStop() {
    }

    public void onSeekTo(long pos) {
    }

    public void onSetRating(RatingValue rating) {
    }

    public void onSetRatingWithExtras(RatingValue rating) {
    }

    public void onCustomAction(String action, Bundle extras) {
    }

    public void onPlayFromUri(Uri uri, Bundle extras) {
    }

    public void onPrepare() {
    }

    public void onPrepareFromMediaId(String mediaId, Bundle extras) {
    }

    public void onPrepareFromSearch(String query, Bundle extras) {
    }

    public void onPrepareFromUri(Uri uri, Bundle extras) {
    }

    public void onAddQueueItem(QueueItem description) {
    }

    /**
     * Same as the single-argument overload but with the position in the queue at which to insert.
     */
    public void onAddQueueItem(QueueItem description, int index) {
    }

    public void onRemoveQueueItem(QueueItem description) {
    }

    public void onSetRepeatMode(int repeatMode) {
    }

    public void onSetShuffleMode(int shuffleMode) {
    }

    public void onSetPlaybackSpeed(float speed) {
    }
}
