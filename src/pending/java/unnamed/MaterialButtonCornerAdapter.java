/*
 * Reads one float from a MaterialButton through MaterialButton.b and writes it through
 * MaterialButton.c; any other target type fails the cast.
 */
package unnamed;

import com.google.android.material.button.MaterialButton;

public final class MaterialButtonCornerAdapter extends CommonUtils2 {
   @Override
   public final float readFloat(FloatTarget target) {
      return MaterialButton.b((MaterialButton)target);
   }

   @Override
   public final void writeFloat(FloatTarget target, float value) {
      MaterialButton.c((MaterialButton)target, value);
   }
}
