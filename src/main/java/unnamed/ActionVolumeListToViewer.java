/*
 * Describes one navigation action from the volume list to the viewer. getActionId names the
 * destination action. getArguments packs the book, volume, sample volume and request key into a
 * Bundle, along with null values for firstChapter and viewerToast. equals, hashCode and toString
 * all use the same four stored fields, so two instances built from equal arguments compare and
 * hash alike.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Objects;

import androidx.navigation.NavDirections;

import jp.co.dorlatia.mechacomic.android.element.models.Chapter;
import jp.co.dorlatia.mechacomic.android.element.models.ViewerToast;

public final class ActionVolumeListToViewer implements NavDirections {
   public final int bookId;
   public final int volumeId;
   public final int sampleVolumeId;
   /**
    * Stored under the bundle key "request_key", not "requestKey". equals and hashCode call methods
    * on it directly, so they expect it to be non-null.
    */
   public final String requestKey;

   public ActionVolumeListToViewer(String requestKey, int bookId, int volumeId, int sampleVolumeId) {
      this.bookId = bookId;
      this.volumeId = volumeId;
      this.sampleVolumeId = sampleVolumeId;
      this.requestKey = requestKey;
   }

   @Override
   public final int getActionId() {
      return R.id.action_volumeList_to_viewer;
   }

   @Override
   public final boolean equals(Object o) {
      // An identical reference returns true at once. Otherwise only another
      // ActionVolumeListToViewer with the same three ints and an equal requestKey matches.
      if (this != o) {
         if (o instanceof ActionVolumeListToViewer) {
            ActionVolumeListToViewer other = (ActionVolumeListToViewer) o;
            if (this.bookId == other.bookId
               && this.volumeId == other.volumeId
               && this.sampleVolumeId == other.sampleVolumeId
               && this.requestKey.equals(other.requestKey)) {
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
      // Chapter's type decides which put method is used. The key is written as null either way. If
      // Chapter is neither Parcelable nor Serializable, the method throws.
      if (Parcelable.class.isAssignableFrom(Chapter.class)) {
         bundle.putParcelable("firstChapter", null);
      } else {
         if (!Serializable.class.isAssignableFrom(Chapter.class)) {
            throw new UnsupportedOperationException(Chapter.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
         }
         bundle.putSerializable("firstChapter", null);
      }

      bundle.putInt("volumeId", this.volumeId);
      bundle.putInt("sampleVolumeId", this.sampleVolumeId);
      bundle.putString("request_key", this.requestKey);
      // Unlike firstChapter, this does not throw: if ViewerToast is neither Parcelable nor
      // Serializable, the "viewerToast" key is simply left out of the bundle.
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
      // 961 = 31 * 31: the always-null firstChapter adds nothing
      int hash = Integer.hashCode(this.bookId) * 961;
      // Example: bookId 1, volumeId 2 and sampleVolumeId 3 give (961 + 2) * 31 = 29853, then
      // (29853 + 3) * 31 = 925536, and the result is (925536 + requestKey.hashCode()) * 31.
      int withVolume = (hash + Integer.hashCode(this.volumeId)) * 31;
      int withSample = (withVolume + Integer.hashCode(this.sampleVolumeId)) * 31;
      // Uses the same four fields as equals, so equal objects hash alike; the trailing * 31 is the
      // always-null viewerToast.
      return (withSample + this.requestKey.hashCode()) * 31;
   }

   @Override
   public final String toString() {
      return new StringBuilder("ActionVolumeListToViewer(bookId=").append(this.bookId).append(", firstChapter=null, volumeId=")
         .append(this.volumeId).append(", sampleVolumeId=").append(this.sampleVolumeId).append(", requestKey=").append(this.requestKey).append(", viewerToast=null)").toString();
   }
}
