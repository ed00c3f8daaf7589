/*
 * Describes one navigation action to the viewer screen. The constructor fixes five values, and
 * getArguments packs them under string keys into a new Bundle on each call. equals, hashCode and
 * toString give the object value semantics over the same five fields. Every Bundle also carries a
 * "viewerToast" key set to null, and toString prints it as null.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import android.os.Parcelable;

import java.io.Serializable;

import jp.co.dorlatia.mechacomic.android.element.models.Chapter;
import jp.co.dorlatia.mechacomic.android.element.models.ViewerToast;

public final class ActionBookToViewer implements NavDirections {

   public final int bookId;
   public final Chapter firstChapter;
   public final int volumeId;
   public final int sampleVolumeId;
   public final String requestKey;

   public ActionBookToViewer(int var1, Chapter var2, int var3, int var4, String var5) {
      this.bookId = var1;
      this.firstChapter = var2;
      this.volumeId = var3;
      this.sampleVolumeId = var4;
      this.requestKey = var5;
   }

   @Override
   public final int getActionId() {
      return R.id.action_bookToViewer;
   }

   @Override
   public final Bundle getArguments() {
      Bundle bundle = new Bundle();
      bundle.putInt("bookId", this.bookId);
      // The check is on the Chapter class, not the instance, so a null firstChapter still takes
      // the Parcelable branch and is stored as null; if Chapter were neither Parcelable nor
      // Serializable, every call would throw before any later key is written.
      boolean parcelable = Parcelable.class.isAssignableFrom(Chapter.class);
      Chapter chapter = this.firstChapter;
      if (parcelable) {
         bundle.putParcelable("firstChapter", chapter);
      } else {
         if (!Serializable.class.isAssignableFrom(Chapter.class)) {
            throw new UnsupportedOperationException(Chapter.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
         }

         bundle.putSerializable("firstChapter", (Serializable) (Object) chapter);
      }

      bundle.putInt("volumeId", this.volumeId);
      bundle.putInt("sampleVolumeId", this.sampleVolumeId);
      // This key is spelled "request_key", unlike the camel-case keys above, so a reader of the
      // Bundle must use that exact spelling.
      bundle.putString("request_key", this.requestKey);
      // ViewerToast gets the same class test as Chapter, but if it is neither type the
      // "viewerToast" key is simply left out instead of throwing.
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
   public final boolean equals(Object var1) {
      if (this == var1) {
         return true;
      } else if (!(var1 instanceof ActionBookToViewer)) {
         return false;
      } else {
         ActionBookToViewer var2 = (ActionBookToViewer)var1;
         if (this.bookId != var2.bookId) {
            return false;
         } else if (!java.util.Objects.equals(this.firstChapter, var2.firstChapter)) {
            return false;
         } else if (this.volumeId != var2.volumeId) {
            return false;
         } else if (this.sampleVolumeId != var2.sampleVolumeId) {
            return false;
         } else {
            // requestKey is dereferenced here and in hashCode, so it must be non-null;
            // firstChapter may be null because it goes through Objects.equals and a null check.
            return !this.requestKey.equals(var2.requestKey) ? false : true;
         }
      }
   }

   @Override
   public final int hashCode() {
      int var1 = Integer.hashCode(this.bookId);
      Chapter var2 = this.firstChapter;
      int var3;
      if (var2 == null) {
         var3 = 0;
      } else {
         var3 = var2.hashCode();
      }

      // The final multiply by 31 adds no term, which gives the same result as folding in 0 for the
      // always-null viewer toast.
      return ((((var1 * 31 + var3) * 31 + Integer.hashCode(this.volumeId)) * 31 + Integer.hashCode(this.sampleVolumeId)) * 31 + this.requestKey.hashCode()) * 31;
   }

   @Override
   public final String toString() {
      StringBuilder var1 = new StringBuilder("ActionBookToViewer(bookId=");
      var1.append(this.bookId);
      var1.append(", firstChapter=");
      var1.append(this.firstChapter);
      var1.append(", volumeId=");
      var1.append(this.volumeId).append(", sampleVolumeId=").append(this.sampleVolumeId).append(", requestKey=");
      return var1.append(this.requestKey).append(", viewerToast=null)").toString();
   }
}
