/*
 * Describes one navigation action to the viewer screen. It carries a book id, a first chapter and
 * a request key, and getArguments packs them into a Bundle along with fixed extras: two zero ints
 * and a null viewerToast. equals, hashCode and toString treat those fixed extras as part of the
 * value, so two actions can differ only in the three stored fields.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Objects;

import androidx.navigation.NavDirections;

import jp.co.dorlatia.mechacomic.android.element.models.Chapter;
import jp.co.dorlatia.mechacomic.android.element.models.ViewerToast;

public final class ActionBulkOrderToViewerCompose implements NavDirections {
    public final int bookId;
    public final Chapter firstChapter;
    public final String requestKey;

    public ActionBulkOrderToViewerCompose(int bookId, Chapter firstChapter, String requestKey) {
        this.bookId = bookId;
        this.firstChapter = firstChapter;
        this.requestKey = requestKey;
    }

    @Override
    public final int getActionId() {
        return R.id.actionBulkOrderToViewer;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof ActionBulkOrderToViewerCompose == false) return false;
        ActionBulkOrderToViewerCompose that = (ActionBulkOrderToViewerCompose) o;
        if (this.bookId != that.bookId) return false;
        if (!Objects.equals(firstChapter, that.firstChapter)) return false;
        // requestKey is dereferenced here and in hashCode, so it must be non-null, while
        // firstChapter may be null and is compared with Objects.equals.
        if (!this.requestKey.equals(that.requestKey)) return false;
        return true;
    }

    public final int hashCode() {
        // Example with bookId 5, a null chapter and a requestKey hash of h: 5*31 = 155, then 4805,
        // then 148955, then 4617605, and the result is (4617605 + h)*31, with normal int overflow.
        int result = Integer.hashCode(bookId) * 31;
        Chapter chapter = this.firstChapter;
        result = (result + (chapter == null ? 0 : chapter.hashCode())) * 31;
        // volumeId and sampleVolumeId are always 0
        result = (result + Integer.hashCode(0)) * 31;
        result = (result + Integer.hashCode(0)) * 31;
        // The trailing * 31 stands for the always-null viewerToast.
        return (result + this.requestKey.hashCode()) * 31;
    }

    public final String toString() {
        return new StringBuilder("ActionBulkOrderToViewerCompose(bookId=").append(bookId)
                .append(", firstChapter=").append(firstChapter)
                .append(", volumeId=0, sampleVolumeId=0, requestKey=").append(requestKey).append(", viewerToast=null)").toString();
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("bookId", bookId);
        // The checks are made on the Chapter type and not on the value, so a null firstChapter is
        // still stored under the key.
        if (Parcelable.class.isAssignableFrom(Chapter.class)) {
            bundle.putParcelable("firstChapter", firstChapter);
        } else if (Serializable.class.isAssignableFrom(Chapter.class)) {
            bundle.putSerializable("firstChapter", (Serializable) (Object) firstChapter);
        } else {
            // If Chapter is neither type, no partial bundle is returned.
            throw new UnsupportedOperationException(Chapter.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        bundle.putInt("volumeId", 0);
        bundle.putInt("sampleVolumeId", 0);
        // This key is spelled request_key, unlike the camel-case keys around it, and anything
        // reading the bundle has to use that spelling.
        bundle.putString("request_key", this.requestKey);
        // Unlike firstChapter, a ViewerToast type that is neither Parcelable nor Serializable just
        // leaves the viewerToast key out and does not throw.
        if (Parcelable.class.isAssignableFrom(ViewerToast.class)) {
            bundle.putParcelable("viewerToast", null);
        } else if (Serializable.class.isAssignableFrom(ViewerToast.class)) {
            bundle.putSerializable("viewerToast", null);
        }
        return bundle;
    }
}
