/*
 * Describes the navigation step to the viewer: getActionId names the action, and getArguments
 * builds a Bundle from three constructor values plus fixed entries. The constructor values are
 * bookId, volumeId and requestKey; the fixed entries are firstChapter and viewerToast as null and
 * sampleVolumeId as 0. equals, hashCode and toString cover the same three values, and hashCode and
 * toString also fold in or print the fixed entries. Two instances with the same book, volume and
 * key are therefore interchangeable.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Objects;

import androidx.navigation.NavDirections;

import jp.co.dorlatia.mechacomic.android.element.models.Chapter;
import jp.co.dorlatia.mechacomic.android.element.models.ViewerToast;

public final class ActionVolumeVerifyDialogToViewerCompose implements NavDirections {
    public final int bookId;
    public final String requestKey;
    public final int volumeId;

    /**
     * Argument order is book, volume, key. requestKey must not be null, since equals and hashCode
     * call methods on it.
     */
    public ActionVolumeVerifyDialogToViewerCompose(int i, int i2, String str) {
        this.bookId = i;
        this.volumeId = i2;
        this.requestKey = str;
    }

    @Override
    public final int getActionId() {
        return R.id.actionVolumeVerifyDialogToViewerCompose;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ActionVolumeVerifyDialogToViewerCompose) {
                ActionVolumeVerifyDialogToViewerCompose actionVolumeVerifyDialogToViewerCompose = (ActionVolumeVerifyDialogToViewerCompose) obj;
                if (this.bookId == actionVolumeVerifyDialogToViewerCompose.bookId && this.volumeId == actionVolumeVerifyDialogToViewerCompose.volumeId && this.requestKey.equals(actionVolumeVerifyDialogToViewerCompose.requestKey)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("bookId", this.bookId);
        // firstChapter is always stored as null. The check only picks which put method stores it,
        // and failing both checks throws.
        if (Parcelable.class.isAssignableFrom(Chapter.class)) {
            bundle.putParcelable("firstChapter", null);
        } else if (Serializable.class.isAssignableFrom(Chapter.class)) {
            bundle.putSerializable("firstChapter", null);
        } else {
            throw new UnsupportedOperationException(Chapter.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        bundle.putInt("volumeId", this.volumeId);
        bundle.putInt("sampleVolumeId", 0);
        // The bundle key is request_key, unlike the field name requestKey.
        bundle.putString("request_key", this.requestKey);
        // Unlike firstChapter, a ViewerToast type that fits neither check leaves the viewerToast
        // key unwritten instead of throwing.
        if (Parcelable.class.isAssignableFrom(ViewerToast.class)) {
            bundle.putParcelable("viewerToast", null);
        } else if (Serializable.class.isAssignableFrom(ViewerToast.class)) {
            bundle.putSerializable("viewerToast", null);
        }
        return bundle;
    }

    @Override
    public final int hashCode() {
        // The fixed slots count as 0. The 961 is 31*31 because bookId passes over the null
        // firstChapter slot, and the final 31 stands for the null viewerToast slot. With bookId 1
        // and volumeId 2, the value before requestKey is added is (961+2)*31*31 = 925443.
        int hashCode = Integer.hashCode(this.bookId) * 961;
        int withVolume = (hashCode + Integer.hashCode(this.volumeId)) * 31;
        int withSample = (withVolume + Integer.hashCode(0)) * 31;
        return (withSample + this.requestKey.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionVolumeVerifyDialogToViewerCompose(bookId=");
        sb.append(this.bookId);
        sb.append(", firstChapter=null, volumeId=");
        sb.append(this.volumeId);
        sb.append(", sampleVolumeId=0, requestKey=");
        return sb.append(this.requestKey).append(", viewerToast=null)").toString();
    }
}
