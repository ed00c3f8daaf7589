/*
 * Describes the navigation action R.id.action_volumeVerifyDialog_to_viewer. The caller supplies
 * only bookId, volumeId and requestKey, and every other destination argument is fixed.
 * getArguments writes those three values plus firstChapter and viewerToast as null and
 * sampleVolumeId as 0. equals and hashCode compare only the supplied values, because the fixed
 * ones never differ.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import android.os.Parcelable;

import java.io.Serializable;

import jp.co.dorlatia.mechacomic.android.element.models.Chapter;
import jp.co.dorlatia.mechacomic.android.element.models.ViewerToast;

public final class ActionVolumeVerifyDialogToViewer implements NavDirections {
    public final int bookId;
    public final String requestKey;
    public final int volumeId;

    /**
     * The order here is bookId, volumeId, requestKey, which differs from the field order. Both ids
     * are ints, so swapping them compiles without error.
     */
    public ActionVolumeVerifyDialogToViewer(int bookId, int volumeId, String requestKey) {
        this.bookId = bookId;
        this.volumeId = volumeId;
        this.requestKey = requestKey;
    }

    @Override
    public final int getActionId() {
        return R.id.action_volumeVerifyDialog_to_viewer;
    }

    @Override
    public final boolean equals(Object arg) {
        if (this == arg) {
            return true;
        }
        if (!(arg instanceof ActionVolumeVerifyDialogToViewer)) {
            return false;
        }
        ActionVolumeVerifyDialogToViewer that = (ActionVolumeVerifyDialogToViewer) arg;
        if (this.bookId != that.bookId) {
            return false;
        }
        if (this.volumeId != that.volumeId) {
            return false;
        }
        // requestKey is compared with String.equals, so the receiver's key must be non-null.
        if (!this.requestKey.equals(that.requestKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("bookId", this.bookId);
        // firstChapter is always null. The class check only decides which Bundle put method
        // records that null under the key.
        if (Parcelable.class.isAssignableFrom(Chapter.class)) {
            bundle.putParcelable("firstChapter", null);
        } else {
            if (Serializable.class.isAssignableFrom(Chapter.class)) {
                bundle.putSerializable("firstChapter", null);
            } else {
                throw new UnsupportedOperationException(Chapter.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        bundle.putInt("volumeId", this.volumeId);
        bundle.putInt("sampleVolumeId", 0);
        bundle.putString("request_key", this.requestKey);
        // viewerToast gets the same treatment as firstChapter, with one difference. If ViewerToast
        // is neither Parcelable nor Serializable, the key is simply left out and the bundle is
        // still returned instead of throwing.
        if (Parcelable.class.isAssignableFrom(ViewerToast.class)) {
            bundle.putParcelable("viewerToast", null);
            return bundle;
        }
        if (Serializable.class.isAssignableFrom(ViewerToast.class)) {
            bundle.putSerializable("viewerToast", null);
        }
        return bundle;
    }

    @Override
    public final int hashCode() {
        // Folds bookId, volumeId, the constant 0 and requestKey with multiplier 31, where 961 is
        // 31*31. Example: bookId 1 and volumeId 2 give 961, then 963*31=29853, then
        // 29853*31=925443, and the result is (925443+h)*31 for requestKey hash h.
        int result = Integer.hashCode(this.bookId) * 961;
        result = (result + Integer.hashCode(this.volumeId)) * 31;
        result = (result + Integer.hashCode(0)) * 31;
        return (result + requestKey.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "ActionVolumeVerifyDialogToViewer(bookId=" + this.bookId + ", firstChapter=null, volumeId=" + this.volumeId + ", sampleVolumeId=0, requestKey=" + this.requestKey + ", viewerToast=null)";
    }
}
