/*
 * Binder-side receiver for the support library's media controller callback interface. It registers
 * itself under the interface name, checks that name on incoming calls, and dispatches by
 * transaction code. Each case first reads its arguments from the parcel in the order they were
 * written. It then either breaks out when callbackRef is empty, or calls cx1.c or xda.c and
 * returns false. callbackRef is final and built around null, so get() always returns null and each
 * guarded case (codes 1, 3, 9, 11, 12 and 13) breaks out and returns true.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

public final class MediaControllerCallbackStub extends Binder implements ho4 {
    public final WeakReference callbackRef;

    public MediaControllerCallbackStub() {
        // attachInterface lets queryLocalInterface return this object within the same process. The
        // descriptor must match the one the sending side writes, or enforceInterface below throws.
        attachInterface(this, "android.support.v4.media.session.IMediaControllerCallback");
        this.callbackRef = new WeakReference<>(null);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only codes from 1 to 16777215 are checked for the interface token; codes outside that
        // range, like the one handled next, skip the check.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
        }
        // This code is answered by writing the descriptor to reply and returning true, without
        // reading any data.
        if (code == 1598968902) {
            reply.writeString("android.support.v4.media.session.IMediaControllerCallback");
            return true;
        }
        switch (code) {
            case 1: {
                // The string is read and discarded, but it must still be consumed so the Bundle
                // after it is read from the right position.
                data.readString();
                Bundle extras = (Bundle) fc5.l(data, Bundle.CREATOR);
                if (this.callbackRef.get() == null) {
                    break;
                }
                cx1.c();
                return false;
            }
            case 2:
                // Code 2 reads nothing from data and goes straight to xda.c.
                xda.c();
                return false;
            case 3: {
                PlaybackStateCompat playbackState = (PlaybackStateCompat) fc5.l(data, PlaybackStateCompat.CREATOR);
                if (this.callbackRef.get() == null) {
                    break;
                }
                cx1.c();
                return false;
            }
            case 4: {
                MediaMetadataCompat metadata = (MediaMetadataCompat) fc5.l(data, MediaMetadataCompat.CREATOR);
                xda.c();
                return false;
            }
            case 5: {
                // The queue list is built from data and discarded, consuming its bytes before
                // xda.c.
                data.createTypedArrayList(MediaSessionCompat$QueueItem.CREATOR);
                xda.c();
                return false;
            }
            case 6: {
                CharSequence title = (CharSequence) fc5.l(data, TextUtils.CHAR_SEQUENCE_CREATOR);
                xda.c();
                return false;
            }
            case 7: {
                Bundle extras = (Bundle) fc5.l(data, Bundle.CREATOR);
                xda.c();
                return false;
            }
            case 8: {
                ParcelableVolumeInfo volumeInfo = (ParcelableVolumeInfo) fc5.l(data, ParcelableVolumeInfo.CREATOR);
                xda.c();
                return false;
            }
            case 9: {
                data.readInt();
                if (this.callbackRef.get() == null) {
                    break;
                }
                cx1.c();
                return false;
            }
            case 10: {
                // Code 10 consumes its int and reports the call as handled, without calling cx1 or
                // xda.
                data.readInt();
                return true;
            }
            case 11: {
                data.readInt();
                if (this.callbackRef.get() == null) {
                    break;
                }
                cx1.c();
                return false;
            }
            case 12: {
                data.readInt();
                if (this.callbackRef.get() == null) {
                    break;
                }
                cx1.c();
                return false;
            }
            case 13:
                if (this.callbackRef.get() == null) {
                    break;
                }
                cx1.c();
                return false;
            default:
                // Unknown codes fall through to Binder's own handling.
                return super.onTransact(code, data, reply, flags);
        }
        // Reached only through a break, that is, when callbackRef yields null; the transaction is
        // then reported as handled.
        return true;
    }
}
