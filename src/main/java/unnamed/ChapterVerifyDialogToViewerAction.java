/*
 * Describes one navigation from a chapter verification dialog to a viewer screen. It carries a
 * book id, a first chapter, a request key and a toast, and packs them into a Bundle under their
 * argument names when the navigation component asks for arguments. Equality, hash and the string
 * form all treat volumeId and sampleVolumeId as fixed at zero, so two actions are equal exactly
 * when their four stored fields match.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Objects;

import androidx.navigation.NavDirections;

import jp.co.dorlatia.mechacomic.android.element.models.Chapter;
import jp.co.dorlatia.mechacomic.android.element.models.ViewerToast;

public final class ChapterVerifyDialogToViewerAction implements NavDirections {
    public final int bookId;
    public final Chapter firstChapter;
    public final String requestKey;
    public final ViewerToast viewerToast;

    public ChapterVerifyDialogToViewerAction(int bookId, Chapter firstChapter, String requestKey, ViewerToast viewerToast) {
        this.bookId = bookId;
        this.firstChapter = firstChapter;
        this.requestKey = requestKey;
        this.viewerToast = viewerToast;
    }

    @Override
    public final int getActionId() {
        return R.id.action_chapterVerifyDialogFragment2_to_viewerComposeFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ChapterVerifyDialogToViewerAction) {
                ChapterVerifyDialogToViewerAction other = (ChapterVerifyDialogToViewerAction) obj;
                // requestKey is compared by calling equals on this object's own value, so it must
                // be non-null here. firstChapter and viewerToast go through Objects.equals and may
                // be null on either side.
                return this.bookId == other.bookId && Objects.equals(this.firstChapter, other.firstChapter) && this.requestKey.equals(other.requestKey) && Objects.equals(this.viewerToast, other.viewerToast);
            }
            return false;
        }
        return true;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("bookId", this.bookId);
        // Chapter's class is checked at run time so the chapter is stored by whichever mechanism
        // it supports; Parcelable wins when both apply.
        if (Parcelable.class.isAssignableFrom(Chapter.class)) {
            bundle.putParcelable("firstChapter", this.firstChapter);
        } else if (Serializable.class.isAssignableFrom(Chapter.class)) {
            bundle.putSerializable("firstChapter", (Serializable) (Object) this.firstChapter);
        } else {
            // When the type is neither kind, no partial bundle is returned.
            throw new UnsupportedOperationException(Chapter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // Both volume arguments are always written as 0 because this action has no fields for
        // them, so the destination receives them even though callers cannot set them.
        bundle.putInt("volumeId", 0);
        bundle.putInt("sampleVolumeId", 0);
        bundle.putString("request_key", this.requestKey);
        // Unlike the chapter branch, a ViewerToast type that is neither Parcelable nor
        // Serializable raises no error here; the bundle simply lacks the viewerToast key.
        if (Parcelable.class.isAssignableFrom(ViewerToast.class)) {
            bundle.putParcelable("viewerToast", this.viewerToast);
        } else if (Serializable.class.isAssignableFrom(ViewerToast.class)) {
            bundle.putSerializable("viewerToast", (Serializable) (Object) this.viewerToast);
        }
        return bundle;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in bundle order, multiplying by 31 at each step, with
        // Integer.hashCode(0) adding 0 for each fixed volume. For bookId 5 and a null chapter:
        // 5*31 = 155, then 155*31 = 4805, then 4805*31*31 = 4617605, before requestKey is added.
        int i = Integer.hashCode(this.bookId) * 31;
        Chapter firstChapter = this.firstChapter;
        int withChapter = (i + (firstChapter == null ? 0 : firstChapter.hashCode())) * 31;
        int withVolumes = ((withChapter + Integer.hashCode(0)) * 31 + Integer.hashCode(0)) * 31;
        int g = (withVolumes + this.requestKey.hashCode()) * 31;
        ViewerToast viewerToast = this.viewerToast;
        return g + (viewerToast != null ? viewerToast.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ActionChapterVerifyDialogToViewerCompose(bookId=" + this.bookId + ", firstChapter=" + this.firstChapter + ", volumeId=0, sampleVolumeId=0, requestKey=" + this.requestKey + ", viewerToast=" + this.viewerToast + ")";
    }
}
