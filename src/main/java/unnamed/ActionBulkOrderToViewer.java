/*
 * Holds the arguments for one navigation action to a viewer destination: a book id, the first
 * chapter to open and a request key. getActionId names the action. getArguments packs the three
 * values into a Bundle, adds fixed entries for the two volume ids and the toast, and the
 * destination reads them by key. equals, hashCode and toString use the same fields plus those
 * fixed values, so two instances built from equal arguments compare equal and hash alike.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import android.os.Parcelable;

import java.io.Serializable;

import jp.co.dorlatia.mechacomic.android.element.models.Chapter;
import jp.co.dorlatia.mechacomic.android.element.models.ViewerToast;

public final class ActionBulkOrderToViewer implements NavDirections {
    /**
     * Written under the key bookId.
     */
    public final int bookId;
    /**
     * May be null; equals and hashCode both accept a null chapter.
     */
    public final Chapter firstChapter;
    /**
     * Written under the key request_key, not requestKey, and expected non-null because equals and
     * hashCode call its methods directly.
     */
    public final String requestKey;

    public ActionBulkOrderToViewer(int bookId, Chapter chapter, String requestKey) {
        this.bookId = bookId;
        this.firstChapter = chapter;
        this.requestKey = requestKey;
    }

    @Override
    public final int getActionId() {
        return R.id.action_bulk_order_to_viewer;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ActionBulkOrderToViewer) {
                ActionBulkOrderToViewer actionBulkOrderToViewer = (ActionBulkOrderToViewer) obj;
                // firstChapter goes through Objects.equals, so two null chapters match, while
                // requestKey.equals requires this side's key to be non-null.
                if (this.bookId == actionBulkOrderToViewer.bookId && java.util.Objects.equals(this.firstChapter, actionBulkOrderToViewer.firstChapter) && this.requestKey.equals(actionBulkOrderToViewer.requestKey)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("bookId", this.bookId);
        // The branch follows Chapter's declared type at run time; if Chapter implements neither
        // Parcelable nor Serializable, every call throws UnsupportedOperationException before
        // anything else is written.
        boolean isParcelable = Parcelable.class.isAssignableFrom(Chapter.class);
        Object obj = this.firstChapter;
        if (isParcelable) {
            bundle.putParcelable("firstChapter", (Parcelable) obj);
        } else {
            if (!Serializable.class.isAssignableFrom(Chapter.class)) {
                throw new UnsupportedOperationException(Chapter.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            bundle.putSerializable("firstChapter", (Serializable) obj);
        }
        // Both volume ids are always 0.
        bundle.putInt("volumeId", 0);
        bundle.putInt("sampleVolumeId", 0);
        bundle.putString("request_key", this.requestKey);
        // The viewerToast key is written as null only when ViewerToast is Parcelable or
        // Serializable; otherwise the key is left out of the Bundle.
        if (Parcelable.class.isAssignableFrom(ViewerToast.class)) {
            bundle.putParcelable("viewerToast", null);
        } else if (Serializable.class.isAssignableFrom(ViewerToast.class)) {
            bundle.putSerializable("viewerToast", null);
        }
        return bundle;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in with factor 31 in toString order: bookId, then the chapter (0 when
        // null), then Integer.hashCode(0) twice for the fixed volume ids, then requestKey.
        int result = Integer.hashCode(this.bookId) * 31;
        Chapter chapter = this.firstChapter;
        return ((((result + (chapter == null ? 0 : chapter.hashCode())) * 31 + Integer.hashCode(0)) * 31 + Integer.hashCode(0)) * 31 + this.requestKey.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionBulkOrderToViewer(bookId=");
        sb.append(this.bookId);
        sb.append(", firstChapter=");
        sb.append(this.firstChapter);
        sb.append(", volumeId=0, sampleVolumeId=0, requestKey=");
        return sb.append(this.requestKey).append(", viewerToast=null)").toString();
    }
}
