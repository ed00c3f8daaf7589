/*
 * Data binding for a list screen that switches error and list visibility from a loading flag and
 * sets a fixed image. Dirty flags are taken and cleared under the object lock, then applied
 * outside it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import jp.co.dorlatia.mechacomic.android.ui.view.ErrorView;

public final class ListScreenBinding2 extends PromotedBinding {
   /**
    * Maps four view ids to binding indices and is filled once in the static block.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(2131362677, 4);
      sViewsWithIds.put(2131362673, 5);
      sViewsWithIds.put(2131362678, 6);
      sViewsWithIds.put(2131362679, 7);
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         // Reading and zeroing the flags under the lock means changes flagged during a binding
         // pass wait for the next pass instead of being lost.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      boolean loadingFlag = this.loading;
      long changed = 3L & dirtyFlags;
      // With flag 1 or 2 set, a true loading flag shows the error view and hides the list, and
      // false does the reverse. Example: dirty 2 updates visibility and the image, while dirty 1
      // updates only visibility.
      boolean notLoading = changed != 0L ? !loadingFlag : false;
      if (changed != 0L) {
         SharedHelpers.setVisible(this.errorView, loadingFlag);
         SharedHelpers.setVisible(this.recyclerView, notLoading);
      }

      // Only flag value 2 reloads the drawable.
      if ((dirtyFlags & 2L) != 0L) {
         ImageView imageView = this.imageView;
         CoroutineContextUtils.setImage(imageView, InsetsConstants.getDrawable(imageView.getContext(), 2131231155));
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Any nonzero dirty flag counts as pending.
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   public ListScreenBinding2(View root, ErrorView errorView, ConstraintLayout layout, ImageView imageView, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, MaterialButton button, MaterialButton button1) {
      super(root, errorView, layout, imageView, recyclerView, refreshLayout, button, button1);
   }
}
