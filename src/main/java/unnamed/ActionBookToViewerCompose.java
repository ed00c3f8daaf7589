/*
 * Navigation action from a book screen to a viewer, carrying a book id, first chapter, volume id,
 * sample volume id and request key, all fixed at construction. getArguments copies them into a
 * Bundle, and equals, hashCode and toString use the same five values. A sixth argument,
 * viewerToast, has no field and is always null. It appears in the Bundle and in toString but never
 * changes equality or hashing.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Objects;

import androidx.navigation.NavDirections;

import jp.co.dorlatia.mechacomic.android.element.models.Chapter;
import jp.co.dorlatia.mechacomic.android.element.models.ViewerToast;

public final class ActionBookToViewerCompose implements NavDirections {
    public final int bookId;
    public final Chapter firstChapter;
    public final int volumeId;
    public final int sampleVolumeId;
    /**
     * Must be non-null because hashCode and equals call its methods directly; firstChapter, by
     * contrast, may be null.
     */
    public final String requestKey;

    public ActionBookToViewerCompose(int bookId, Chapter firstChapter, int volumeId, int sampleVolumeId, String requestKey) {
        this.bookId = bookId;
        this.firstChapter = firstChapter;
        this.volumeId = volumeId;
        this.sampleVolumeId = sampleVolumeId;
        this.requestKey = requestKey;
    }

    // navigation action id
    @Override
    public final int getActionId() {
        return R.id.action_bookToViewerCompose;
    }

    /**
     * Builds the argument bundle. The keys must match the names the destination reads, and
     * requestKey goes under "request_key", not "requestKey". If Chapter is neither Parcelable nor
     * Serializable, this throws.
     */
    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("bookId", this.bookId);
        // The Parcelable check is made on the declared Chapter class, not on the instance, so a
        // null firstChapter is still written under its key.
        if (Parcelable.class.isAssignableFrom(Chapter.class)) {
            bundle.putParcelable("firstChapter", this.firstChapter);
        } else if (Serializable.class.isAssignableFrom(Chapter.class)) {
            bundle.putSerializable("firstChapter", (Serializable) (Object) this.firstChapter);
        } else {
            throw new UnsupportedOperationException(Chapter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        bundle.putInt("volumeId", this.volumeId);
        bundle.putInt("sampleVolumeId", this.sampleVolumeId);
        bundle.putString("request_key", this.requestKey);
        // There is no else branch here: if ViewerToast is neither type, the viewerToast key is
        // left out instead of throwing.
        if (Parcelable.class.isAssignableFrom(ViewerToast.class)) {
            bundle.putParcelable("viewerToast", null);
        } else if (Serializable.class.isAssignableFrom(ViewerToast.class)) {
            bundle.putSerializable("viewerToast", (Serializable) null);
        }
        return bundle;
    }

    @Override
    public final int hashCode() {
        // Combines the five fields by 31 in declaration order. The last multiply, with nothing
        // added, stands for viewerToast, which is null and adds 0, as a null firstChapter does.
        return ((((((Integer.hashCode(this.bookId) * 31) + (this.firstChapter == null ? 0 : this.firstChapter.hashCode())) * 31 + Integer.hashCode(this.volumeId)) * 31 + Integer.hashCode(this.sampleVolumeId)) * 31 + this.requestKey.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionBookToViewerCompose(bookId=");
        sb.append(this.bookId);
        sb.append(", firstChapter=");
        sb.append(this.firstChapter);
        sb.append(", volumeId=");
        sb.append(this.volumeId);
        sb.append(", sampleVolumeId=");
        sb.append(this.sampleVolumeId);
        sb.append(", requestKey=");
        sb.append(this.requestKey);
        sb.append(", viewerToast=");
        sb.append((Object) null);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionBookToViewerCompose)) {
            return false;
        }
        ActionBookToViewerCompose actionBookToViewerCompose = (ActionBookToViewerCompose) obj;
        // Checks the same five fields as hashCode, which keeps the two consistent; two null
        // chapters count as equal.
        if (this.bookId != actionBookToViewerCompose.bookId || !Objects.equals(this.firstChapter, actionBookToViewerCompose.firstChapter) || this.volumeId != actionBookToViewerCompose.volumeId || this.sampleVolumeId != actionBookToViewerCompose.sampleVolumeId || !this.requestKey.equals(actionBookToViewerCompose.requestKey)) {
            return false;
        }
        return true;
    }
}
