/*
 * Packs the arguments for a navigation action from a chapter-verify dialog to the viewer. The
 * constructor sets a book id, a first chapter, a request key and a viewer toast, and getArguments
 * writes them into a Bundle together with volumeId and sampleVolumeId, which are always 0. equals,
 * hashCode and toString use the same fields and the two constant zeros, so two instances built
 * with equal values compare equal.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import android.os.Parcelable;

import java.io.Serializable;

import jp.co.dorlatia.mechacomic.android.element.models.Chapter;
import jp.co.dorlatia.mechacomic.android.element.models.ViewerToast;

public final class ActionChapterVerifyDialogToViewer implements NavDirections {

    public final int bookId;
    public final Chapter firstChapter;
    public final String requestKey;
    public final ViewerToast viewerToast;

public ActionChapterVerifyDialogToViewer(int i, Chapter chapter, String str, ViewerToast viewerToast) {
   bookId = i;
   firstChapter = chapter;
   requestKey = str;
   this.viewerToast = viewerToast;
}

@Override
public final int
getActionId() {
   return R.id.action_chapterVerifyDialogToViewer;
}@Override
public final boolean
equals(Object obj) {
   if (this != obj) {
      if (obj instanceof ActionChapterVerifyDialogToViewer) {
         ActionChapterVerifyDialogToViewer actionChapterVerifyDialogToViewer = (ActionChapterVerifyDialogToViewer) obj;
         // requestKey is compared with a direct equals call, so it must not be null. firstChapter
         // and viewerToast may be null because they go through Objects.equals.
         if (this.bookId == actionChapterVerifyDialogToViewer.bookId && java.util.Objects.equals(this.firstChapter, actionChapterVerifyDialogToViewer.firstChapter) && this.requestKey.equals(actionChapterVerifyDialogToViewer.requestKey) && java.util.Objects.equals(this.viewerToast, actionChapterVerifyDialogToViewer.viewerToast)) {
            return true;
         }
      }
      return false;
   }
   return true;
}

@Override
public final Bundle
getArguments() {
   Bundle bundle = new Bundle();
   bundle.putInt("bookId", this.bookId);
   // The branch is chosen by testing Chapter's type at run time. If Chapter implements neither
   // Parcelable nor Serializable, getArguments throws UnsupportedOperationException instead of
   // returning a Bundle.
   if (Parcelable.class.isAssignableFrom(Chapter.class)) {
      bundle.putParcelable("firstChapter", this.firstChapter);
   } else if (Serializable.class.isAssignableFrom(Chapter.class)) {
      bundle.putSerializable("firstChapter", (Serializable) (Object) this.firstChapter);
   } else {
      throw new UnsupportedOperationException(Chapter.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
   }
   // The constructor takes no volume ids, so both keys are always written as 0.
   bundle.putInt("volumeId", 0);
   bundle.putInt("sampleVolumeId", 0);
   bundle.putString("request_key", this.requestKey);
   // Unlike firstChapter, a ViewerToast that is neither Parcelable nor Serializable is left out of
   // the Bundle without any error.
   if (Parcelable.class.isAssignableFrom(ViewerToast.class)) {
      bundle.putParcelable("viewerToast", this.viewerToast);
   } else if (Serializable.class.isAssignableFrom(ViewerToast.class)) {
      bundle.putSerializable("viewerToast", (Serializable) (Object) this.viewerToast);
   }
   return bundle;
}

@Override
public final int
hashCode() {
   int i;
   int m = Integer.hashCode(this.bookId) * 31;
   // The hash is built in bundle-key order: bookId, firstChapter, the two zero volume ids,
   // requestKey, then viewerToast. Each step multiplies by 31, and a null chapter or toast adds 0.
   int x = ((((m + (this.firstChapter == null ? 0 : this.firstChapter.hashCode())) * 31 + Integer.hashCode(0)) * 31 + Integer.hashCode(0)) * 31 + this.requestKey.hashCode()) * 31;
   if (this.viewerToast == null) {
      i = 0;
   } else {
      i = this.viewerToast.hashCode();
   }
   return x + i;
}

@Override
public final String
toString() {
   return "ActionChapterVerifyDialogToViewer(bookId=" + this.bookId + ", firstChapter=" + this.firstChapter + ", volumeId=0, sampleVolumeId=0, requestKey=" + this.requestKey + ", viewerToast=" + this.viewerToast + ")";
}
}
