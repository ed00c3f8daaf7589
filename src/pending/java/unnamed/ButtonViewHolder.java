/*
 * View holder base that keeps one MaterialButton and passes the root view to DataBindingBase, with
 * 0 and null for its other arguments.
 */
package unnamed;

import android.view.View;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonViewHolder extends DataBindingBase {
   public static final int DEFAULT_VALUE = 0;
   public final MaterialButton button;

   public ButtonViewHolder(View var1, MaterialButton var2) {
      super(0, var1, null);
      this.button = var2;
   }
}
