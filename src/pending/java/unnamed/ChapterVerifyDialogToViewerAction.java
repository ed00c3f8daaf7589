package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import jp.co.dorlatia.mechacomic.android.element.models.Chapter;
import jp.co.dorlatia.mechacomic.android.element.models.ViewerToast;

/**
 * Navigation action to the viewer. volumeId and sampleVolumeId are always 0 in the bundle and in
 * toString.
 */
public final class ChapterVerifyDialogToViewerAction implements dw6 {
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
    public final int a() {
        return R.id.action_chapterVerifyDialogFragment2_to_viewerComposeFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ChapterVerifyDialogToViewerAction) {
                ChapterVerifyDialogToViewerAction other = (ChapterVerifyDialogToViewerAction) obj;
                // requestKey is dereferenced directly, so it must not be null here; firstChapter
                // and viewerToast may be null.
                return this.bookId == other.bookId && c15.s(this.firstChapter, other.firstChapter) && this.requestKey.equals(other.requestKey) && c15.s(this.viewerToast, other.viewerToast);
            }
            return false;
        }
        return true;
    }

    @Override
    public final Bundle f() {
        Bundle bundle = new Bundle();
        bundle.putInt("bookId", this.bookId);
        // The test is on the class, not the value, so the branch is the same on every call, and a
        // null firstChapter is still put under its key.
        if (Parcelable.class.isAssignableFrom(Chapter.class)) {
            bundle.putParcelable("firstChapter", this.firstChapter);
        } else if (Serializable.class.isAssignableFrom(Chapter.class)) {
            bundle.putSerializable("firstChapter", (Serializable) (Object) this.firstChapter);
        } else {
            // When the type is neither kind, ag3.t is called and null is returned instead of a
            // partial bundle.
            ag3.t(Chapter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            return null;
        }
        bundle.putInt("volumeId", 0);
        bundle.putInt("sampleVolumeId", 0);
        bundle.putString("request_key", this.requestKey);
        // Unlike firstChapter, a ViewerToast type that is neither kind just leaves its key out,
        // and no error is raised.
        if (Parcelable.class.isAssignableFrom(ViewerToast.class)) {
            bundle.putParcelable("viewerToast", this.viewerToast);
        } else if (Serializable.class.isAssignableFrom(ViewerToast.class)) {
            bundle.putSerializable("viewerToast", (Serializable) this.viewerToast);
        }
        return bundle;
    }

    @Override
    public final int hashCode() {
        int i = Integer.hashCode(this.bookId) * 31;
        Chapter firstChapter = this.firstChapter;
        int g = na7.g(zk3.b(0, zk3.b(0, (i + (firstChapter == null ? 0 : firstChapter.hashCode())) * 31, 31), 31), 31, this.requestKey);
        ViewerToast viewerToast = this.viewerToast;
        return g + (viewerToast != null ? viewerToast.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ActionChapterVerifyDialogToViewerCompose(bookId=" + this.bookId + ", firstChapter=" + this.firstChapter + ", volumeId=0, sampleVolumeId=0, requestKey=" + this.requestKey + ", viewerToast=" + this.viewerToast + ")";
    }
}
